/*
 * Dagger module that builds the SDK's recognizers, storage helpers, OCR engine, composers and
 * document processor. Most feature providers choose between a working implementation and a stub or
 * unlicensed variant. They decide by checking whether an optional module class can be loaded by
 * reflection, and usually also whether SapManager silently reports the feature as licensed. Public
 * static fields let callers replace some bindings before injection, and the providers read those
 * fields each time they run. Providers marked @Singleton make their choice once per component,
 * while unscoped ones choose again on every injection.
 */
package io.gallero.sdk.injection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import image.binarize.BinarizationFilter;
import ocr.OcrBlobLocation;
import cheque.ChequeRecognizerAdapter;
import cheque.ChequeScanner;
import cheque.UnlicensedChequeScanner;
import app.storage2.PageDirectorySource;
import app.storage2.UnreferencedDataCleaner;
import app.storage2.UnreferencedSourcesProvider;
import composer.BaseComposerFactory;
import composer.ComposerFactory;
import composer.JpegComposer;
import composer.SimpleComposer;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import app.dc.BlobDisabilityCertRecognizer;
import app.dc.DisabilityCertRecognizer;
import app.dc.SapDisabilityCertRecognizer;
import document.extract.DocumentDraftCombinedExtractor;
import document.extract.DocumentDraftExtractor;
import document.extract.DocumentDraftRouter;
import document.extract.MultipleDocumentsDraftExtractor;
import genericrecognition.BlobGenericRecognizer;
import genericrecognition.GenericRecognizer;
import genericrecognition.NullGenericRecognizer;
import ixrimex.IxriMexRecognizer;
import ixrimex.IxriMexScanner;
import ixrimex.UnlicensedIxriMexScanner;
import io.gallero.multipleobjectsscanner.DefaultMultipleObjectsDetector;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.multipleobjectsscanner.StubMultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sap.SdkFeature;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.barcode.StubBarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.blob.BlobType;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.core.contourdetector.ContourDetectorSettings;
import io.gallero.sdk.docprocessing.DefaultDocumentProcessor;
import io.gallero.sdk.docprocessing.DocumentDraftProvider;
import io.gallero.sdk.docprocessing.DocumentFileUpdater;
import io.gallero.sdk.docprocessing.DocumentProcessingResult;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.EmptyDocumentDraftProvider;
import io.gallero.sdk.docprocessing.ObjectProcessor;
import io.gallero.sdk.docprocessing.PageProcessedMarker;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.entity.DocumentDraft;
import io.gallero.sdk.entity.PageEntity;
import io.gallero.sdk.ocr.intelligence.EmptyOcrTaskFactory;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer.BitmapBinarizer;
import io.gallero.sdk.ocr.intelligence.TesseractOcrTaskFactory;
import io.gallero.sdk.persistence.BarcodeImageStore;
import io.gallero.sdk.persistence.PageFactory2;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.PageFactory;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.persistence.SdkFileDirectories;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.DefaultBlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.sdk.process.GalleroPDFRenderer;
import io.gallero.sdk.process.StubBlurEstimator;
import io.gallero.sdk.process.compose.P2ComposerFactory;
import io.gallero.sdk.util.bitmap.BitmapLruCache;
import io.gallero.tiffwriter.TIFFWriter;
import mrz.MrzRecognizer;
import mrz.NoOpMrzRecognizer;
import mrz.GalleroMrzRecognizer;
import ocrcomposer.OcrDocumentComposer;
import ocrengine.OcrEngine2;
import ocrpipeline.NullOcrPipeline;
import ocrpipeline.OcrPipeline;
import ocrpipeline.OcrPipelineImpl;
import ocrrecognition.OpticalCharacterRecognizer;
import ocrrecognition.OpticalCharacterRecognizerImpl;
import app.payform.BlobPayformRecognizer;
import app.payform.PayformRecognizer;
import app.payform.SapPayformRecognizer;
import saplicense.SapManagerFactory;
import textorientation.BlobTextOrientationScanner;
import textorientation.SapTextOrientationScanner;
import textorientation.TextOrientationScanner;

import java.io.File;
import java.io.IOException;

import javax.inject.Singleton;

@Module
public class SdkModule {
  /**
   * Optional replacement extractor. When it is non-null, provideDocumentDraftExtractor returns it
   * instead of building a DocumentDraftRouter. That provider is unscoped, so a new value takes
   * effect on the next injection.
   */
  public static DocumentDraftExtractor documentDraftExtractor;

  /**
   * Optional replacement source list for the cleaner. When it is null, a PageDirectorySource over
   * the page store is used.
   */
  public static UnreferencedSourcesProvider unreferencedSourcesProvider;

  public static OcrSettings ocrSettings;

  /**
   * Read only by provideContourDetector. A null value, or any type other than ML_BASED, makes the
   * detector get a null model path and skips the model lookup.
   */
  public static ContourDetectorSettings contourDetectorSettings;

  @Singleton
  @Provides
  public ChequeScanner provideChequeRecognizer(final SapManager sapManager, final BlobInstaller blobFactory) {
    // Requires both the P4 marker class and a silent Cheque license check; the second check is
    // skipped when the class is absent. The unlicensed scanner receives sapManager rather than the
    // blob installer. Because the binding is a singleton, a license change after first use does
    // not switch implementations.
    if (isP4ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.Cheque)) {
      ChequeScanner chequeScanner = new ChequeRecognizerAdapter(blobFactory);
      return chequeScanner;
    } else {
      return new UnlicensedChequeScanner(sapManager);
    }
  }

  @Singleton
  @Provides
  public DisabilityCertRecognizer provideDisabilityCertRecognizer(final SapManager sapManager, final BlobInstaller blobInstaller) {
    // Uses the same P4 + license gate as the cheque scanner, with the DisabilityCertRecognition
    // feature.
    if (isP4ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.DisabilityCertRecognition)) {
      return new BlobDisabilityCertRecognizer(blobInstaller);
    } else {
      return new SapDisabilityCertRecognizer(sapManager);
    }
  }

  @Singleton
  @Provides
  public GenericRecognizer provideGenericRecognizer(final SapManager sapManager, final BlobInstaller blobInstaller) {
    // The choice here depends only on whether the P4 marker class loads. No license check is made,
    // so sapManager plays no part in the result.
    if (isP4ModuleAvailable()) {
      return new BlobGenericRecognizer(blobInstaller);
    } else {
      return new NullGenericRecognizer();
    }
  }

  @Singleton
  @Provides
  public IxriMexScanner provideIxriMexScanner(SapManager sapManager, BlobInstaller blobFactory) {
    // Gated on the P3 marker class and the EHICRecognition license feature.
    if (isP3ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.EHICRecognition)) {
      return new IxriMexRecognizer(blobFactory);
    } else {
      return new UnlicensedIxriMexScanner(sapManager);
    }
  }

  @Singleton
  @Provides
  public MrzRecognizer provideMrzRecognizer(SapManager sapManager, BlobInstaller blobFactory) {
    // MRZ recognition needs the P3 marker class and the MRZRecognition feature. Otherwise a no-op
    // recognizer holding sapManager is bound.
    if (isP3ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.MRZRecognition)) {
      return new GalleroMrzRecognizer(blobFactory);
    } else {
      return new NoOpMrzRecognizer(sapManager);
    }
  }

  @Singleton
  @Provides
  public PayformRecognizer providePayformRecognizer(SapManager sapManager, BlobInstaller blobFactory) {
    // Payform detection uses the P3 marker class and the PayformDetection feature.
    if (isP3ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.PayformDetection)) {
      return new BlobPayformRecognizer(blobFactory);
    } else {
      return new SapPayformRecognizer(sapManager);
    }
  }

  @Provides
  public DocumentDraftExtractor provideDocumentDraftExtractor(
      DocumentDraftCombinedExtractor combinedDocumentDraftExtractor,
      MultipleDocumentsDraftExtractor multipleDocumentsDraftExtractor) {
    // The static field is copied to a local so the null check and the returned value refer to the
    // same object.
    DocumentDraftExtractor setDocumentDraftExtractor = documentDraftExtractor;
    return setDocumentDraftExtractor != null
        ? setDocumentDraftExtractor
        : new DocumentDraftRouter(combinedDocumentDraftExtractor, multipleDocumentsDraftExtractor);
  }

  @Provides
  public OpticalCharacterRecognizer provideOpticalCharacterRecognizer(
      SapManager sapManager,
      OcrEngine2 textRecognition,
      PageImageProcessor pageFactory,
      BlobInstaller blobManager,
      PageManager pageFileStorage,
      PageFileStore pageStoreStrategy) {
    // Both branches build OpticalCharacterRecognizerImpl with the same page, blob and storage
    // collaborators. Only the engine differs: the licensed path uses the injected OcrEngine2,
    // while the other path substitutes an EmptyOcrTaskFactory built without arguments, so the
    // injected textRecognition is left out.
    if (isP2ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
      return new OpticalCharacterRecognizerImpl(textRecognition, pageFactory, blobManager, pageFileStorage, pageStoreStrategy);
    } else {
      return new OpticalCharacterRecognizerImpl(new EmptyOcrTaskFactory(), pageFactory, blobManager, pageFileStorage, pageStoreStrategy);
    }
  }

  @Provides
  public OcrEngine2 provideTextRecognition(
      SapManager sapManager, Lazy<TesseractOcrTaskFactory> textRecognizerFactory) {
    // The same P2 + OCR gate as the recognizer above. Lazy means the Tesseract factory and its
    // dependencies (PDF renderer, composers, settings) are only built when this branch is taken.
    if (isP2ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
      return textRecognizerFactory.get();
    } else {
      // The fallback engine here is built with sapManager, unlike the argument-less one created in
      // provideOpticalCharacterRecognizer.
      return new EmptyOcrTaskFactory(sapManager);
    }
  }

  @Singleton
  @Provides
  public BarcodeDetector provideBarcodeScanner(SapManager sapManager, BlobInstaller blobFactory) {
    // Barcode detection checks only the license. No optional module class is required.
    if (sapManager.checkLicenseStatusSilently(SdkFeature.Barcode)) {
      BarcodeDetector barcodeDetector = new GalleroBarcodeDetector(blobFactory);
      return barcodeDetector;
    } else {
      return new StubBarcodeDetector(sapManager);
    }
  }

  @Singleton
  @Provides
  public TextOrientationScanner provideTextOrientationScanner(SapManager sapManager, BlobInstaller blobFactory) {
    // Needs the P2 marker class and the TextOrientationDetection feature. The fallback is built
    // from sapManager.
    if (isP2ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.TextOrientationDetection)) {
      TextOrientationScanner textOrientationScanner = new BlobTextOrientationScanner(blobFactory);
      return textOrientationScanner;
    } else {
      return new SapTextOrientationScanner(sapManager);
    }
  }

  @Provides
  public ComposerFactory provideComposerFactory(SapManager sapManager, final Lazy<BaseComposerFactory> baseComposerFactory, final Lazy<P2ComposerFactory> p2ComposerFactory) {
    // Uses the same P2 + OCR gate as the OCR engine, so OCR-capable composing and OCR recognition
    // are switched on together. Both factories are Lazy, so only the chosen one is built.
    if (isP2ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
      ComposerFactory composerFactory = p2ComposerFactory.get();
      return composerFactory;
    } else {
      ComposerFactory composerFactory = baseComposerFactory.get();
      return composerFactory;
    }
  }

  @Singleton
  @Provides
  public OcrPipeline provideOcrPipeline(OpticalCharacterRecognizer opticalCharacterRecognizer, PageManager pageFileStorage, PageProcessor pageProcessor, TextOrientationScanner textOrientationScanner) {
    // Only P4 presence decides. When it is present, the pipeline chains the OCR recognizer, page
    // storage, page processor and orientation scanner supplied by the other providers in this
    // module.
    if (isP4ModuleAvailable()) {
      return new OcrPipelineImpl(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner);
    } else {
      return new NullOcrPipeline();
    }
  }

  @Singleton
  @Provides
  public MultipleObjectsDetector provideMultipleObjectsDetector(SapManager sapManager) {
    // Needs the P4 marker class and the MultipleObjectsDetection feature. The stub needs no
    // dependencies.
    if (isP4ModuleAvailable() && sapManager.checkLicenseStatusSilently(SdkFeature.MultipleObjectsDetection)) {
      return new DefaultMultipleObjectsDetector();
    } else {
      return new StubMultipleObjectsDetector();
    }
  }

  @Provides
  public ContourDetector provideContourDetector(BlobInstaller blobInstaller) {
    // Stays null unless ML-based detection is configured. A null path is passed straight to the
    // ContourDetector constructor.
    String docDetectorModelPath = null;
    if (contourDetectorSettings != null && contourDetectorSettings.getType() == ContourDetector.Type.ML_BASED) {
      try {

        // The path is taken before the existence check, so the same path is handed to the detector
        // whether or not an install happens below.
        docDetectorModelPath = blobInstaller.getDocDetectorModel().getPath();

        File docDetectorModelFile = new File(docDetectorModelPath);
        // If the model file is not on disk yet, it is installed from the blob source so the
        // detector can load it from the path computed above.
        if (!docDetectorModelFile.exists()) {
          // try to install the model:
          blobInstaller.installBlobType(BlobType.DOC_DETECTOR_MODEL);
        }
      } catch (IOException e) {
        // An IOException from either the path lookup or the install becomes an unchecked
        // exception, which aborts injection of the detector.
        throw new RuntimeException("Can't get the document detector model. " +
          "Please, check that you added dependency on io.gallero:sdk-ml-docdetector:VERSION");
      }
    }
    ContourDetector contourDetector = new ContourDetector(docDetectorModelPath);
    return contourDetector;
  }

  @Provides
  public DocumentProcessor provideDocumentProcessor(final SapManager sapManager, final SnappingDocumentStore documentStoreStrategy, final PageFileStore pageStoreStrategy, final Resources localStorage, final BitmapLruCache bitmapLruCache, final ComposerFactory composerFactory, final ObjectProcessor<Document> documentProcessorMonitor, final UnreferencedDataCleaner cleaner) {
    // Unlike the other providers, this uses checkLicenseStatus rather than the silent variant, and
    // it tests the NoSdkFeature value. When the check is false, an anonymous processor is returned
    // whose process returns null for every draft. Callers must handle a null result.
    if (!sapManager.checkLicenseStatus(SdkFeature.NoSdkFeature)) {
      return new DocumentProcessor() {
        @androidx.annotation.Nullable
        @Override
        public DocumentProcessingResult process(@androidx.annotation.NonNull DocumentDraft documentDraft) {
          return null;
        }
      };
    }
    // The licensed path passes the shared bitmap cache, the composer factory chosen above, the
    // DocumentFileUpdater monitor and the cleaner into the default processor.
    DocumentProcessor documentProcessor = new DefaultDocumentProcessor(documentStoreStrategy, bitmapLruCache, composerFactory, documentProcessorMonitor, cleaner, localStorage, pageStoreStrategy);
    return documentProcessor;
  }

  @Singleton
  @Provides
  public BlurEstimator provideBlurEstimator(final SapManager sapManager, final BlobInstaller blobFactory) {
    // Blur estimation checks only the ImageProcessing license. No module class is needed.
    if (sapManager.checkLicenseStatusSilently(SdkFeature.ImageProcessing)) {
      return new DefaultBlurEstimator(blobFactory);
    } else {
      return new StubBlurEstimator();
    }
  }

  /**
   * Class.forName succeeds only if the marker class is on the classpath, so its presence signals
   * that the optional P2 artifact was packaged. Each call repeats the lookup, and unscoped
   * providers repeat it on every injection.
   */
  private boolean isP2ModuleAvailable() {
    try {
      Class.forName("io.gallero.sdk.P2Module");
      return true;
    } catch (ClassNotFoundException ex) {
      return false;
    }
  }
  /**
   * Same probe for the P3 marker class.
   */
  private boolean isP3ModuleAvailable() {
    try {
      Class.forName("io.gallero.sdk.P3Module");
      return true;
    } catch (ClassNotFoundException ex) {
      return false;
    }
  }

  /**
   * Same probe for the P4 marker class.
   */
  private boolean isP4ModuleAvailable() {
    try {
      Class.forName("io.gallero.sdk.P4Module");
      return true;
    } catch (ClassNotFoundException ex) {
      return false;
    }
  }

  @Provides
  public OcrDocumentComposer provideOcrDocumentComposer(
          SnappingDocumentStore documentStoreStrategy, BlobInstaller blobFactory, PdfOcrRenderer pdfRenderer,
          SimpleComposer simpleComposer, SapManager sapManager, OcrSettings ocrSettings) {
    // Combines document storage, blobs, the OCR PDF renderer, the simple composer and the license
    // manager with the settings bound by provideOcrSettings.
    return new OcrDocumentComposer(
            documentStoreStrategy, blobFactory, pdfRenderer, simpleComposer, sapManager, ocrSettings);
  }

  @Provides
  public UnreferencedDataCleaner provideCleaner(
      UnreferencedSourcesProvider unreferencedSourcesProvider,
      PageFileStore pageStoreStrategy,
      SnappingDocumentStore documentStoreStrategy,
      DocumentDraftProvider processingInfoProvider,
      PageFactory2 solteNixProcessor) {
    // The cleaner gets the sources provider from provideUnreferencedSourcesProvider, so a static
    // replacement set on this module also reaches it.
    return new UnreferencedDataCleaner(unreferencedSourcesProvider,
        pageStoreStrategy, documentStoreStrategy, processingInfoProvider, solteNixProcessor);
  }

  @Provides
  public UnreferencedSourcesProvider provideUnreferencedSourcesProvider(
      PageFileStore pageStoreStrategy) {
    // Same read-once pattern as the extractor override: one read of the static field feeds both
    // the null test and the returned value.
    UnreferencedSourcesProvider setUnreferencedSourcesProvider = unreferencedSourcesProvider;
    return setUnreferencedSourcesProvider != null ? setUnreferencedSourcesProvider : new PageDirectorySource(pageStoreStrategy);
  }

  @Provides
  public SimpleComposer provideSimpleComposer(
          SnappingDocumentStore documentStoreStrategy,
          PageFileStore pageStoreStrategy) {
    return new SimpleComposer(documentStoreStrategy, pageStoreStrategy);
  }

  @Provides
  MultipleDocumentsDraftExtractor provideMultipleDocumentsDraftExtractor(
          SnappingDocumentStore documentStoreStrategy, SharedPreferences sharedPreferences) {
    // The document store parameter is accepted but not passed on; only SharedPreferences reaches
    // the extractor.
    MultipleDocumentsDraftExtractor multipleOrientationExtractor =
            new MultipleDocumentsDraftExtractor(sharedPreferences);
    return multipleOrientationExtractor;
  }

  @Singleton
  @Provides
  public SapManager provideSapManager(Application application) {
    // Singleton scope means SapManagerFactory runs once per component, and every license check in
    // this module asks that same manager.
    return new SapManagerFactory(application).get();
  }

  @Provides
  public SdkFileDirectories provideBlobStoreStrategy(
      Application application,
      SharedPreferences sharedPreferences) {
    return new SdkFileDirectories(application, sharedPreferences);
  }

  @Singleton
  @Provides
  public OcrSettings provideOcrSettings() {
    OcrSettings provideOcrSettings = ocrSettings;
    // Without a static override, default settings come from an empty builder.
    return provideOcrSettings != null ? provideOcrSettings : new OcrSettings.Builder().build();
  }

  @Singleton
  @Provides
  public ImageProcessor provideImageProcessor() {
    // Singleton, so PageProcessor and PageFactory2 share one ImageProcessor.
    return new ImageProcessor();
  }

  @Provides
  public ObjectProcessor<PageEntity> providePageProcessingMonitor() {
    // Monitor bound for page entities; documents get DocumentFileUpdater further down.
    return new PageProcessedMarker();
  }

  @Provides
  public DocumentDraftProvider provideProcessingInfoProvider() {
    // The cleaner receives this empty draft provider.
    return new EmptyDocumentDraftProvider();
  }

  @Provides
  public TIFFWriter provideTiffWriter() {
    return new TIFFWriter();
  }

  @Provides
  public BaseComposerFactory provideBaseComposerFactory(
      SimpleComposer simpleComposer,
      JpegComposer jpegComposer) {
    // Fallback composer factory, used when OCR composing is not enabled in provideComposerFactory.
    return new BaseComposerFactory(simpleComposer, jpegComposer);
  }

  @Provides
  public JpegComposer provideJpegComposer(
      SnappingDocumentStore documentStoreStrategy,
      PageFileStore pageStoreStrategy) {
    return new JpegComposer(documentStoreStrategy, pageStoreStrategy);
  }

  @Provides
  DocumentDraftCombinedExtractor provideCombinedDocumentDraftExtractor(
      SnappingDocumentStore documentStoreStrategy, SharedPreferences sharedPreferences) {
    return new DocumentDraftCombinedExtractor(documentStoreStrategy, sharedPreferences);
  }

  @Provides
  public BlobLocator provideBlobFactory(SdkFileDirectories blobStoreStrategy, OcrBlobLocation blobsStorage, AssetManager assetManager) {
    return new BlobLocator(blobStoreStrategy, blobsStorage, assetManager);
  }

  @Provides
  public BlobInstaller provideBlobManager(SdkFileDirectories blobStoreStrategy, AssetManager assetManager, BlobLocator blobFactory) {
    return new BlobInstaller(blobStoreStrategy, assetManager, blobFactory);
  }

  @Provides
  public PageProcessor providePageProcessor(
      Context context, PageManager pageFileStorage, ContourDetector contourDetector, ImageProcessor imageProcessor) {
    // The ContourDetector comes from provideContourDetector, so ML settings and the model install
    // also apply to page processing.
    return new PageProcessor(context, pageFileStorage, contourDetector, imageProcessor);
  }

  @Provides
  public ObjectProcessor<Document> provideDocumentProcessingMonitor(final SnappingDocumentStore documentStoreStrategy) {
    // Binds the document monitor that DefaultDocumentProcessor receives.
    return new DocumentFileUpdater(documentStoreStrategy);
  }

  @Provides
  BitmapBinarizer provideBitmapBinarizer(BinarizationFilter bitmapBinarizer) {
    // Exposes the injected BinarizationFilter as the BitmapBinarizer that the PDF OCR renderer and
    // Tesseract factory need. BinarizationFilter itself must be obtainable from another binding.
    return bitmapBinarizer;
  }

  @Provides
  public PdfOcrRenderer provideOcrPdfRenderer(
          Context context,
          SnappingDocumentStore documentStoreStrategy,
          PageFileStore pageStoreStrategy,
          SdkFileDirectories blobStoreStrategy,
          BitmapBinarizer bitmapBinarizer) {
    // The renderer shares the document store, page store, file directories and binarizer with
    // TesseractOcrTaskFactory, which also receives this renderer.
    return new PdfOcrRenderer(
            context,
            documentStoreStrategy,
            pageStoreStrategy,
            blobStoreStrategy,
            bitmapBinarizer);
  }

  @Provides
  public TesseractOcrTaskFactory provideTextRecognizer(
    SapManager sapManager, PdfOcrRenderer pdfRenderer,
    SnappingDocumentStore documentStoreStrategy,
    SimpleComposer simpleComposer,
    SdkFileDirectories blobStoreStrategy,
    PageFileStore pageStoreStrategy,
    OcrSettings ocrSettings,
    BitmapBinarizer bitmapBinarizer) {
    // Reached only through the Lazy in provideTextRecognition, and only when the P2 + OCR gate
    // passes.
    return new TesseractOcrTaskFactory(
            sapManager,
            pdfRenderer,
            documentStoreStrategy,
            simpleComposer,
            blobStoreStrategy,
            pageStoreStrategy,
            ocrSettings,
            bitmapBinarizer);
  }

  @Provides
  BarcodeImageStore provideAppStorage(Application application) {
    // Barcode image storage needs only the Application.
    return new BarcodeImageStore(application);
  }

  @Provides
  public SnappingDocumentStore provideDocumentStoreStrategy(Context context, SharedPreferences sharedPreferences) {
    // Unscoped, so every injection point gets a new store built from the same Context and
    // SharedPreferences.
    return new SnappingDocumentStore(context, sharedPreferences);
  }

  // === Page Store ===

  @Provides
  public PageFactory provideStorageProcessor(PageFactory2 solteNixProcessor) {
    // PageFactory wraps PageFactory2, which therefore also drives the cleaner.
    return new PageFactory(solteNixProcessor);
  }

  @Provides
  public PageImageProcessor providePageFactory(BitmapLruCache bitmapLruCache, PageFileStore pageStoreStrategy) {
    // Holds the singleton bitmap cache, so decoded page images are shared with the document
    // processor.
    return new PageImageProcessor(bitmapLruCache, pageStoreStrategy);
  }

  @Provides
  public PageFactory2 provideSolteNixProcessor(
      ContourDetector contourDetector,
      SolteNix solteNix,
      SolteNixSettings solteNixSettings,
      ImageProcessor imageProcessor) {
    // Brings together contour detection, SolteNix and its settings, and the shared image
    // processor.
    final PageFactory2 pageFactory2 = new PageFactory2(contourDetector, solteNix, solteNixSettings, imageProcessor);
    return pageFactory2;
  }

  @Provides
  public PageFileStore providePageStoreStrategy(Application application, SharedPreferences sharedPreferences) {
    // Unscoped like the document store; each consumer gets its own instance over the same
    // Application and SharedPreferences.
    return new PageFileStore(application, sharedPreferences);
  }

  // === PDFRenderer ===

  @Provides
  public PDFRenderer providePdfRenderer(Context context, DocumentDraftExtractor documentDraftExtractor, PageImageProcessor pageFactory, DocumentProcessor documentProcessor, PageManager pageFileStorage, UnreferencedDataCleaner cleaner, SapManager sapManager) {
    // The PDF renderer depends on the document processor, so when the license check in
    // provideDocumentProcessor is false it receives the processor that returns null.
    return new GalleroPDFRenderer(context, documentDraftExtractor, pageFactory, documentProcessor, pageFileStorage, cleaner, sapManager);
  }

  // === Bitmaps ===

  @Singleton
  @Provides
  public BitmapLruCache provideBitmapLruCache(ActivityManager activityManager) {
    // Singleton, so one memory-bounded cache is shared by the document processor and
    // PageImageProcessor.
    return new BitmapLruCache(activityManager);
  }

  @Provides
  public OcrBlobLocation provideBlobsStorage(SharedPreferences sharedPreferences) {
    // Blob location data is kept in SharedPreferences and handed to BlobLocator.
    return new OcrBlobLocation(sharedPreferences);
  }
}
