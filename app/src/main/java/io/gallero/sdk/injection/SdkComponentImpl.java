/*
 * Puts together the SDK's object graph by hand from an ApplicationModule, an SdkModule and a
 * SolteNixProvider, which are gathered by the nested Builder. initialize runs once from the
 * constructor and fills every provider field in dependency order. Accessors then take one of two
 * routes. Those backed by a DoubleCheck-wrapped provider return one memoized instance for the life
 * of the component. The rest call module factory methods directly through private helpers on every
 * call, so this component keeps no copy of what they produce. Because of this, one accessor call
 * can rebuild shared helpers such as document or page stores several times.
 */
package io.gallero.sdk.injection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import javax.inject.Provider;

import cheque.ChequeScanner;
import composer.ComposerFactory;
import document.extract.DocumentDraftExtractor;
import document.extract.DocumentDraftCombinedExtractor;
import document.extract.MultipleDocumentsDraftExtractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.dc.DisabilityCertRecognizer;
import genericrecognition.GenericRecognizer;
import ixrimex.IxriMexScanner;
import io.gallero.sdk.injection.ProcessingEngine_Factory;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.ObjectProcessor;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.persistence.SdkFileDirectories;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import io.gallero.sdk.persistence.PageFactory;
import io.gallero.sdk.persistence.PageFactory2;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.persistence.BarcodeImageStore;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.sdk.process.compose.P2ComposerFactory_Factory;
import io.gallero.sdk.util.bitmap.BitmapLruCache;
import io.gallero.tiffwriter.TIFFWriter;
import mrz.MrzRecognizer;
import ocr.OcrBlobLocation;
import ocrengine.OcrEngine2;
import app.storage2.UnreferencedSourcesProvider;
import app.storage2.UnreferencedDataCleaner;
import app.payform.PayformRecognizer;
import ocrpipeline.OcrPipeline;
import ocrrecognition.OpticalCharacterRecognizer;
import app.soltenix.SolteNixProvider;
import io.gallero.sdk.injection.SdkStorageModule_ProvidePageManagerFactory;
import io.gallero.sdk.injection.SdkStorageModule_ProvideSolteNixFactory;
import io.gallero.sdk.injection.SdkStorageModule_ProvideSolteNixSettingsFactory;
import io.gallero.sdk.injection.SettingsFactory;
import textorientation.TextOrientationScanner;

public final class SdkComponentImpl implements SdkComponent {
    /**
     * Fields typed as concrete factory classes are not wrapped by DoubleCheck, so this component
     * caches nothing they return. Fields typed Provider that initialize wraps with
     * DoubleCheck.provider hold one lazily created instance each.
     */
    private ContourDetectorFactory contourDetectorProvider;

    private Provider<SolteNixSettings> solteNixSettingsProvider;

    private Provider<SolteNix> solteNixProvider;

    private SolteNixFactory pageFactoryProvider;

    private Provider<PageManager> pageManagerProvider;

    private TextRecognizerFactory ocrBackendProvider;

    private Provider<PayformRecognizer> payformRecognizerProvider;

    private Provider<BlurEstimator> blurEstimatorProvider;

    private Provider<BarcodeDetector> barcodeDetectorProvider;

    private Provider<IxriMexScanner> ixriMexScannerProvider;

    private Provider<TextOrientationScanner> textOrientationScannerProvider;

    private Provider<DisabilityCertRecognizer> disabilityCertRecognizerProvider;

    private Provider<ChequeScanner> chequeScannerProvider;

    private Provider<MrzRecognizer> mrzRecognizerProvider;

    private Provider<GenericRecognizer> genericRecognizerProvider;

    private Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider;

    private OcrEngineFactory ocrEngineProvider;

    private PageFactoryFactory pageImageStoreProvider;

    private PageProcessorFactory opticalCharacterRecognizerProvider;

    private DocumentProcessorFactory pageProcessorProvider;

    private Provider<OcrPipeline> ocrPipelineProvider;

    /**
     * Kept so that the direct factory calls in the helper and accessor methods can reach the
     * module after construction has finished.
     */
    private SdkModule sdkModule;

    private Provider<Application> applicationProvider;

    private Provider<SapManager> sapManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ActivityManager> activityManagerProvider;

    private Provider<BitmapLruCache> bitmapLruCacheProvider;

    private DocumentStoreStrategyFactory documentStorageProvider;

    private PageStoreStrategyFactory pageFileStoreProvider;

    private ComposerFactory2 documentPageResolverProvider;

    private DocumentManagerFactory documentPageWriterProvider;

    private CompositeComposerFactory simpleComposerFactoryProvider;

    private SettingsFactory settingsFactory;

    private BlobStoreStrategyFactory blobDirectoriesProvider;

    private Provider<AssetManager> assetManagerProvider;

    private PreferenceStoreFactory ocrBlobLocationProvider;

    private BlobStoreFactory blobLocatorProvider;

    private BlobManagerFactory blobInstallerProvider;

    private Provider<ImageProcessor> imageProcessorProvider;

    private ProcessingEngine_Factory processingEngineFactory;

    private BinarizerIntelligenceFactory processingServiceProvider;

    private PdfRendererFactory textRecognizerProvider;

    private Provider<OcrSettings> ocrSettingsProvider;

    private DocumentProcessorFactory4 documentAnalyzerProvider;

    private P2ComposerFactory_Factory p2ComposerFactoryProvider;

    /**
     * Each create call captures the provider objects passed to it at that moment. A provider must
     * therefore be assigned before any later line that hands it on, or that factory would receive
     * null. The steps here are ordered to meet that rule.
     */
    private void initialize(final Builder builder) {
        // Assigned first because the SapManager, page store and blob directory factories below all
        // take this provider.
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.applicationModule));
        this.sapManagerProvider =
                DoubleCheck.provider(SapManagerFactory.create(builder.sdkModule, applicationProvider));
        this.sdkModule = builder.sdkModule;
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.applicationModule));
        this.sharedPreferencesProvider =
                DoubleCheck.provider(SharedPreferencesFactory.create(builder.applicationModule));
        this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(builder.applicationModule));
        this.activityManagerProvider =
                DoubleCheck.provider(ActivityManagerFactory.create(builder.applicationModule));
        // Depends on activityManagerProvider from the line above. DoubleCheck means one bitmap
        // cache serves the whole component.
        this.bitmapLruCacheProvider =
                DoubleCheck.provider(BitmapLruCacheFactory.create(builder.sdkModule, activityManagerProvider));
        // Document and page store factories are unscoped, yet many later factories take them, so
        // they are wired early.
        this.documentStorageProvider =
                DocumentStoreStrategyFactory.create(builder.sdkModule, contextProvider, sharedPreferencesProvider);
        this.pageFileStoreProvider =
                PageStoreStrategyFactory.create(builder.sdkModule, applicationProvider, sharedPreferencesProvider);
        // Both composer-related factories take the document and page store providers, so those two
        // must already exist.
        this.documentPageResolverProvider =
                ComposerFactory2.create(builder.sdkModule, documentStorageProvider, pageFileStoreProvider);
        this.documentPageWriterProvider =
                DocumentManagerFactory.create(builder.sdkModule, documentStorageProvider, pageFileStoreProvider);
        this.simpleComposerFactoryProvider =
                CompositeComposerFactory.create(
                        builder.sdkModule, documentPageResolverProvider, documentPageWriterProvider);
        // Takes only the context provider; p2ComposerFactoryProvider uses it further down.
        this.settingsFactory = SettingsFactory.create(contextProvider);
        this.blobDirectoriesProvider =
                BlobStoreStrategyFactory.create(builder.sdkModule, applicationProvider, sharedPreferencesProvider);
        this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(builder.applicationModule));
        this.ocrBlobLocationProvider = PreferenceStoreFactory.create(builder.sdkModule, sharedPreferencesProvider);
        // The locator needs blob directories, the OCR blob location and the asset manager. The
        // installer below in turn needs the locator, which fixes the order directories, location,
        // locator, installer.
        this.blobLocatorProvider =
                BlobStoreFactory.create(
                        builder.sdkModule, blobDirectoriesProvider, ocrBlobLocationProvider, assetManagerProvider);
        this.blobInstallerProvider =
                BlobManagerFactory.create(
                        builder.sdkModule, blobDirectoriesProvider, assetManagerProvider, blobLocatorProvider);
        // Memoized image processor feeding a chain: processing engine, then processing service,
        // then the PdfRendererFactory held in textRecognizerProvider, each built from the one
        // before.
        this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorFactory.create(builder.sdkModule));
        this.processingEngineFactory = ProcessingEngine_Factory.create(imageProcessorProvider);
        this.processingServiceProvider = BinarizerIntelligenceFactory.create(builder.sdkModule, processingEngineFactory);
        this.textRecognizerProvider =
                PdfRendererFactory.create(
                        builder.sdkModule,
                        contextProvider,
                        documentStorageProvider,
                        pageFileStoreProvider,
                        blobDirectoriesProvider,
                        processingServiceProvider);
        // One OcrSettings instance is shared by the document analyzer and the OCR backend factory
        // below.
        this.ocrSettingsProvider = DoubleCheck.provider(OcrIntelligenceFactory.create(builder.sdkModule));
        this.documentAnalyzerProvider =
                DocumentProcessorFactory4.create(
                        builder.sdkModule,
                        documentStorageProvider,
                        blobInstallerProvider,
                        textRecognizerProvider,
                        documentPageResolverProvider,
                        sapManagerProvider,
                        ocrSettingsProvider);
        // Reached only through the Lazy handed out by composerFactory, so nothing is built from it
        // until a caller asks for that composer.
        this.p2ComposerFactoryProvider =
                P2ComposerFactory_Factory.create(
                        settingsFactory, documentAnalyzerProvider, documentPageResolverProvider,
                        documentPageWriterProvider);
        // Needs blobInstallerProvider and must precede pageFactoryProvider, which takes it.
        this.contourDetectorProvider = ContourDetectorFactory.create(builder.sdkModule, blobInstallerProvider);
        // Both SolteNix bindings come from builder.sdkStorageModule, which build() guarantees is
        // non-null. The SolteNix factory takes the settings provider, so settings are wired first.
        this.solteNixSettingsProvider =
                DoubleCheck.provider(SdkStorageModule_ProvideSolteNixSettingsFactory.create(builder.sdkStorageModule));
        this.solteNixProvider =
                DoubleCheck.provider(
                        SdkStorageModule_ProvideSolteNixFactory.create(
                                builder.sdkStorageModule, solteNixSettingsProvider));
        this.pageFactoryProvider =
                SolteNixFactory.create(
                        builder.sdkModule,
                        contourDetectorProvider,
                        solteNixProvider,
                        solteNixSettingsProvider,
                        imageProcessorProvider);
        // Memoized page manager built from the SolteNixFactory and SolteNix providers assigned
        // just above.
        this.pageManagerProvider =
                DoubleCheck.provider(
                        SdkStorageModule_ProvidePageManagerFactory.create(
                                builder.sdkStorageModule, pageFactoryProvider, solteNixProvider));
        // Gathers nine inputs, all assigned earlier. It is consumed by ocrEngineProvider and,
        // lazily, by getOcrEngine.
        this.ocrBackendProvider =
                TextRecognizerFactory.create(
                        builder.sdkModule,
                        sapManagerProvider,
                        textRecognizerProvider,
                        documentStorageProvider,
                        documentPageResolverProvider,
                        blobDirectoriesProvider,
                        pageFileStoreProvider,
                        ocrSettingsProvider,
                        processingServiceProvider);
        // This and the following recognizer providers are memoized and each takes sdkModule,
        // SapManager and the unscoped blob installer. Once one is built on first use, the same
        // instance is reused for the component's lifetime.
        this.payformRecognizerProvider =
                DoubleCheck.provider(
                        ServiceFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.blurEstimatorProvider =
                DoubleCheck.provider(
                        BlurEstimatorFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.barcodeDetectorProvider =
                DoubleCheck.provider(
                        BarcodeScannerFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.ixriMexScannerProvider =
                DoubleCheck.provider(
                        SapSessionFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.textOrientationScannerProvider =
                DoubleCheck.provider(
                        SapAnalyzerFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.disabilityCertRecognizerProvider =
                DoubleCheck.provider(
                        BlobProcessorFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.chequeScannerProvider =
                DoubleCheck.provider(
                        StorageFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.mrzRecognizerProvider =
                DoubleCheck.provider(
                        SapBlobStoreFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.genericRecognizerProvider =
                DoubleCheck.provider(
                        SapServiceFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        // Unlike its neighbours, this factory takes no blob installer, only SapManager.
        this.multipleObjectsDetectorProvider =
                DoubleCheck.provider(MultipleObjectsDetectorFactory.create(builder.sdkModule, sapManagerProvider));
        this.ocrEngineProvider = OcrEngineFactory.create(builder.sdkModule, sapManagerProvider, ocrBackendProvider);
        this.pageImageStoreProvider =
                PageFactoryFactory.create(builder.sdkModule, bitmapLruCacheProvider, pageFileStoreProvider);
        // Held in opticalCharacterRecognizerProvider and built from the OCR engine, page image
        // store, blob installer, page manager and page file store, all assigned earlier.
        this.opticalCharacterRecognizerProvider =
                PageProcessorFactory.create(
                        builder.sdkModule,
                        sapManagerProvider,
                        ocrEngineProvider,
                        pageImageStoreProvider,
                        blobInstallerProvider,
                        pageManagerProvider,
                        pageFileStoreProvider);
        this.pageProcessorProvider =
                DocumentProcessorFactory.create(
                        builder.sdkModule,
                        contextProvider,
                        pageManagerProvider,
                        contourDetectorProvider,
                        imageProcessorProvider);
        // Wired last because it depends on two page-processing providers and the memoized text
        // orientation scanner, all of which must exist first.
        this.ocrPipelineProvider =
                DoubleCheck.provider(
                        PageTextExtractorFactory.create(
                                builder.sdkModule,
                                opticalCharacterRecognizerProvider,
                                pageManagerProvider,
                                pageProcessorProvider,
                                textOrientationScannerProvider));
    }

    /**
     * Calls the module directly with current Application and SharedPreferences instances,
     * bypassing blobDirectoriesProvider. getBlobInstaller and getBlobLocator each trigger it.
     */
    private SdkFileDirectories blobDirectories() {
        return BlobStoreStrategyFactory.proxyBlobStoreStrategy(
                sdkModule, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    private OcrBlobLocation ocrBlobLocation() {
        return PreferenceStoreFactory.proxyPreferenceStore(sdkModule, sharedPreferencesProvider.get());
    }

    /**
     * Each call builds a fresh document store through documentStorage, and so does
     * storedSettingsProvider. One getSettingsProvider call therefore builds two document stores.
     */
    private DocumentDraftCombinedExtractor defaultSettingsProvider() {
        return DocumentSettingsFactory.proxyDocumentSettings(
                sdkModule, documentStorage(), sharedPreferencesProvider.get());
    }

    /**
     * The two composer factories are passed as Lazy, so neither is created unless the module calls
     * get(). The Lazy objects are new on every call, so memoization never carries from one
     * composerFactory call to the next.
     */
    private ComposerFactory composerFactory() {
        return io.gallero.sdk.injection.ComposerFactory.provideComposer(
                sdkModule,
                sapManagerProvider.get(),
                DoubleCheck.lazy(simpleComposerFactoryProvider),
                DoubleCheck.lazy(p2ComposerFactoryProvider));
    }

    /**
     * Called by many helpers, and each call goes back through the module. One getDocumentProcessor
     * call reaches it three times: once directly, once via documentRepository and once via
     * getPageFileResolver.
     */
    private SnappingDocumentStore documentStorage() {
        return DocumentStoreStrategyFactory.proxyDocumentStoreStrategy(
                sdkModule, contextProvider.get(), sharedPreferencesProvider.get());
    }

    private MultipleDocumentsDraftExtractor storedSettingsProvider() {
        return DocumentStoreConfigFactory.proxyProvideDocumentStoreConfig(
                sdkModule, documentStorage(), sharedPreferencesProvider.get());
    }

    /**
     * Calls getContourDetector, which in turn builds a blob installer and locator. Each
     * pageFactory call therefore rebuilds that whole chain.
     */
    private PageFactory2 pageFactory() {
        return SolteNixFactory.provideSolteNix(
                sdkModule,
                getContourDetector(),
                solteNixProvider.get(),
                solteNixSettingsProvider.get(),
                imageProcessorProvider.get());
    }

    /**
     * Called repeatedly per accessor. One getPdfRenderer call reaches it six times: once via
     * getPageImageStore, three times via getDocumentProcessor (one direct, two inside its
     * getPageFileResolver) and twice via the direct getPageFileResolver call.
     */
    private PageFileStore pageFileStore() {
        return PageStoreStrategyFactory.providePageStoreStrategy(
                sdkModule, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    private ObjectProcessor<Document> documentRepository() {
        return DocumentProcessorMonitorFactory.provideDocumentProcessorMonitor(sdkModule, documentStorage());
    }

    private UnreferencedSourcesProvider pageFileNaming() {
        return UnreferencedSourcesFactory.proxyUnreferencedSources(sdkModule, pageFileStore());
    }

    /**
     * Mixes memoized SapManager, Resources and bitmap cache with stores, composer factory,
     * repository and page file resolver rebuilt for this call.
     */
    @Override
    public DocumentProcessor getDocumentProcessor() {
        return DocumentProcessorFactory2.provideDocumentProcessor(
                sdkModule,
                sapManagerProvider.get(),
                documentStorage(),
                pageFileStore(),
                resourcesProvider.get(),
                bitmapLruCacheProvider.get(),
                composerFactory(),
                documentRepository(),
                getPageFileResolver());
    }

    /**
     * Each call assembles a complete document processor graph and a second page file resolver as
     * well. That makes it one of the costliest accessors here.
     */
    @Override
    public PDFRenderer getPdfRenderer() {
        return PDFRendererFactory.providePdfRenderer(
                sdkModule,
                contextProvider.get(),
                getSettingsProvider(),
                getPageImageStore(),
                getDocumentProcessor(),
                pageManagerProvider.get(),
                getPageFileResolver(),
                sapManagerProvider.get());
    }

    /**
     * Needs DocProcessorFactory's result and pageFactory, so every call also rebuilds a contour
     * detector and blob installer.
     */
    @Override
    public UnreferencedDataCleaner getPageFileResolver() {
        return DocumentProcessorFactory3.proxyDocumentProcessor(
                sdkModule,
                pageFileNaming(),
                pageFileStore(),
                documentStorage(),
                DocProcessorFactory.provideDocProcessor(sdkModule),
                pageFactory());
    }

    @Override
    public PageImageProcessor getPageImageStore() {
        return PageFactoryFactory.providePageFactory(sdkModule, bitmapLruCacheProvider.get(), pageFileStore());
    }

    /**
     * Does not go through contourDetectorProvider and builds a new blob installer on each call.
     */
    @Override
    public ContourDetector getContourDetector() {
        return ContourDetectorFactory.provideContourDetector(sdkModule, getBlobInstaller());
    }

    @Override
    public OpticalCharacterRecognizer getOpticalCharacterRecognizer() {
        return PageProcessorFactory.providePageProcessor(
                sdkModule,
                sapManagerProvider.get(),
                getOcrEngine(),
                getPageImageStore(),
                getBlobInstaller(),
                pageManagerProvider.get(),
                pageFileStore());
    }

    /**
     * The backend is passed as Lazy, so it is built only if the engine calls get() on it.
     */
    @Override
    public OcrEngine2 getOcrEngine() {
        return OcrEngineFactory.provideOcrEngine(
                sdkModule, sapManagerProvider.get(), DoubleCheck.lazy(ocrBackendProvider));
    }

    /**
     * blobDirectories is reached twice per call, once directly and once inside getBlobLocator, so
     * the installer and its locator each get their own instance.
     */
    @Override
    public BlobInstaller getBlobInstaller() {
        return BlobManagerFactory.proxyBlobManager(
                sdkModule, blobDirectories(), assetManagerProvider.get(), getBlobLocator());
    }

    @Override
    public PageProcessor getPageProcessor() {
        return DocumentProcessorFactory.provideDocumentProcessor(
                sdkModule,
                contextProvider.get(),
                pageManagerProvider.get(),
                getContourDetector(),
                imageProcessorProvider.get());
    }

    /**
     * Combines a default and a stored extractor, each built on a fresh document store.
     */
    @Override
    public DocumentDraftExtractor getSettingsProvider() {
        return DraftExtractorFactory.provideDraftExtractor(
                sdkModule, defaultSettingsProvider(), storedSettingsProvider());
    }

    @Override
    public PageFactory getPageBuilder() {
        return SolteNixFactory2.proxySolteNix(sdkModule, pageFactory());
    }

    @Override
    public BlobLocator getBlobLocator() {
        return BlobStoreFactory.provideBlobStore(
                sdkModule, blobDirectories(), ocrBlobLocation(), assetManagerProvider.get());
    }

    /**
     * Depends only on the application, which is memoized.
     */
    @Override
    public BarcodeImageStore getStorageDirectories() {
        return PageDatabaseFactory.providePageDatabase(sdkModule, applicationProvider.get());
    }

    /**
     * Private, so instances come only from Builder.build after the required modules have been
     * checked.
     */
    private SdkComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This and the other accessors that only call get() on a DoubleCheck-wrapped field return the
     * same instance on every call. The first call constructs it together with any memoized
     * dependencies that do not yet exist.
     */
    @Override
    public MrzRecognizer getMrzRecognizer() {
        return mrzRecognizerProvider.get();
    }

    @Override
    public DisabilityCertRecognizer getDisabilityCertRecognizer() {
        return disabilityCertRecognizerProvider.get();
    }

    @Override
    public ImageProcessor getImageProcessor() {
        return imageProcessorProvider.get();
    }

    @Override
    public SolteNixSettings getSolteNixSettings() {
        return solteNixSettingsProvider.get();
    }

    @Override
    public SapManager getSapManager() {
        return sapManagerProvider.get();
    }

    @Override
    public PayformRecognizer getPayformRecognizer() {
        return payformRecognizerProvider.get();
    }

    @Override
    public ChequeScanner getChequeScanner() {
        return chequeScannerProvider.get();
    }

    @Override
    public MultipleObjectsDetector getMultipleObjectsDetector() {
        return multipleObjectsDetectorProvider.get();
    }

    @Override
    public OcrPipeline getOcrPipeline() {
        return ocrPipelineProvider.get();
    }

    @Override
    public SolteNix getSolteNix() {
        return solteNixProvider.get();
    }

    /**
     * Has no provider field, so the module method runs on every call.
     */
    @Override
    public TIFFWriter getTiffWriter() {
        return TiffWriterFactory.provideTiffWriter(sdkModule);
    }

    @Override
    public TextOrientationScanner getTextOrientationScanner() {
        return textOrientationScannerProvider.get();
    }

    @Override
    public GenericRecognizer getGenericRecognizer() {
        return genericRecognizerProvider.get();
    }

    @Override
    public PageManager getPageManager() {
        return pageManagerProvider.get();
    }

    @Override
    public BlurEstimator getBlurEstimator() {
        return blurEstimatorProvider.get();
    }

    @Override
    public IxriMexScanner getIxriMexScanner() {
        return ixriMexScannerProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public BarcodeDetector getBarcodeDetector() {
        return barcodeDetectorProvider.get();
    }

    /**
     * Collects the three modules before construction; each setter returns the builder so calls can
     * be chained.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private SdkModule sdkModule;

        private SolteNixProvider sdkStorageModule;

        /**
         * An ApplicationModule and a SolteNixProvider must be supplied, or an
         * IllegalStateException naming the missing class is thrown. SdkModule falls back to a new
         * default instance. For example,
         * builder().applicationModule(a).sdkStorageModule(s).build() succeeds, while dropping
         * sdkStorageModule(s) throws.
         */
        public SdkComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (sdkModule == null) {
                this.sdkModule = new SdkModule();
            }
            if (sdkStorageModule == null) {
                throw new IllegalStateException(SolteNixProvider.class.getCanonicalName() + " must be set");
            }
            return new SdkComponentImpl(this);
        }

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull rejects a null argument at once, so a null never reaches
         * build(). Calling the setter again replaces the earlier module.
         */
        public Builder sdkStorageModule(SolteNixProvider sdkStorageModule) {
            this.sdkStorageModule = Preconditions.checkNotNull(sdkStorageModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule androidModule) {
            this.applicationModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder sdkModule(SdkModule galleroSdkModule) {
            this.sdkModule = Preconditions.checkNotNull(galleroSdkModule);
            return this;
        }
    }
}
