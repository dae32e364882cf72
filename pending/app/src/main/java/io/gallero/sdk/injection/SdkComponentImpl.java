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
import configuration.CompositeSettingsProvider;
import configuration.DefaultSettingsProvider;
import configuration.StoredSettingsProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.dc.DisabilityCertRecognizer;
import generic.GenericRecognizer;
import ixrimex.IxriMexScanner;
import imaging.ProcessingEngine_Factory;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.EntityRepository;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.persistence.BlobDirectories;
import io.gallero.sdk.persistence.DocumentStorage;
import io.gallero.sdk.persistence.PageBuilder;
import io.gallero.sdk.persistence.PageFactory;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageStore;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.persistence.StorageDirectories;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.sdk.process.compose.P2ComposerFactory_Factory;
import io.gallero.sdk.util.bitmap.BitmapLruCache;
import io.gallero.tiffwriter.TIFFWriter;
import mrz.MrzRecognizer;
import ocr.OcrBlobLocation;
import ocrengine.OcrEngine2;
import pagefiles.PageFileNaming;
import pagefiles.PageFileResolver;
import app.payform.PayformRecognizer;
import pipeline.OcrPipeline;
import recognition.OpticalCharacterRecognizer;
import sdkstorage.SdkStorageModule;
import sdkstorage.SdkStorageModule_ProvidePageManagerFactory;
import sdkstorage.SdkStorageModule_ProvideSolteNixFactory;
import sdkstorage.SdkStorageModule_ProvideSolteNixSettingsFactory;
import settings.SettingsFactory;
import textorientation.TextOrientationScanner;

public final class SdkComponentImpl implements SdkComponent {
    private ContourDetectorFactory contourDetectorProvider;

    private Provider<SolteNixSettings> solteNixSettingsProvider;

    private Provider<SolteNix> solteNixProvider;

    private PageFactoryFactory pageFactoryProvider;

    private Provider<PageManager> pageManagerProvider;

    private OcrBackendFactory ocrBackendProvider;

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

    private PageImageStoreFactory pageImageStoreProvider;

    private OpticalCharacterRecognizerFactory opticalCharacterRecognizerProvider;

    private DocumentProcessorFactory pageProcessorProvider;

    private Provider<OcrPipeline> ocrPipelineProvider;

    private SdkModule sdkModule;

    private Provider<Application> applicationProvider;

    private Provider<SapManager> sapManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ActivityManager> activityManagerProvider;

    private Provider<BitmapLruCache> bitmapLruCacheProvider;

    private DocumentStorageFactory documentStorageProvider;

    private PageFileStoreFactory pageFileStoreProvider;

    private DocumentPageResolverFactory documentPageResolverProvider;

    private DocumentPageWriterFactory documentPageWriterProvider;

    private SimpleComposerFactoryFactory simpleComposerFactoryProvider;

    private SettingsFactory settingsFactory;

    private BlobDirectoriesFactory blobDirectoriesProvider;

    private Provider<AssetManager> assetManagerProvider;

    private OcrBlobLocationFactory ocrBlobLocationProvider;

    private BlobLocatorFactory blobLocatorProvider;

    private BlobInstallerFactory blobInstallerProvider;

    private Provider<ImageProcessor> imageProcessorProvider;

    private ProcessingEngine_Factory processingEngineFactory;

    private ProcessingServiceFactory processingServiceProvider;

    private TextRecognizerFactory textRecognizerProvider;

    private Provider<OcrSettings> ocrSettingsProvider;

    private DocumentAnalyzerFactory documentAnalyzerProvider;

    private P2ComposerFactory_Factory p2ComposerFactoryProvider;

    private void initialize(final Builder builder) {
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
        this.bitmapLruCacheProvider =
                DoubleCheck.provider(BitmapLruCacheFactory.create(builder.sdkModule, activityManagerProvider));
        this.documentStorageProvider =
                DocumentStorageFactory.create(builder.sdkModule, contextProvider, sharedPreferencesProvider);
        this.pageFileStoreProvider =
                PageFileStoreFactory.create(builder.sdkModule, applicationProvider, sharedPreferencesProvider);
        this.documentPageResolverProvider =
                DocumentPageResolverFactory.create(builder.sdkModule, documentStorageProvider, pageFileStoreProvider);
        this.documentPageWriterProvider =
                DocumentPageWriterFactory.create(builder.sdkModule, documentStorageProvider, pageFileStoreProvider);
        this.simpleComposerFactoryProvider =
                SimpleComposerFactoryFactory.create(
                        builder.sdkModule, documentPageResolverProvider, documentPageWriterProvider);
        this.settingsFactory = SettingsFactory.create(contextProvider);
        this.blobDirectoriesProvider =
                BlobDirectoriesFactory.create(builder.sdkModule, applicationProvider, sharedPreferencesProvider);
        this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(builder.applicationModule));
        this.ocrBlobLocationProvider = OcrBlobLocationFactory.create(builder.sdkModule, sharedPreferencesProvider);
        this.blobLocatorProvider =
                BlobLocatorFactory.create(
                        builder.sdkModule, blobDirectoriesProvider, ocrBlobLocationProvider, assetManagerProvider);
        this.blobInstallerProvider =
                BlobInstallerFactory.create(
                        builder.sdkModule, blobDirectoriesProvider, assetManagerProvider, blobLocatorProvider);
        this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorFactory.create(builder.sdkModule));
        this.processingEngineFactory = ProcessingEngine_Factory.create(imageProcessorProvider);
        this.processingServiceProvider = ProcessingServiceFactory.create(builder.sdkModule, processingEngineFactory);
        this.textRecognizerProvider =
                TextRecognizerFactory.create(
                        builder.sdkModule,
                        contextProvider,
                        documentStorageProvider,
                        pageFileStoreProvider,
                        blobDirectoriesProvider,
                        processingServiceProvider);
        this.ocrSettingsProvider = DoubleCheck.provider(OcrIntelligenceFactory.create(builder.sdkModule));
        this.documentAnalyzerProvider =
                DocumentAnalyzerFactory.create(
                        builder.sdkModule,
                        documentStorageProvider,
                        blobInstallerProvider,
                        textRecognizerProvider,
                        documentPageResolverProvider,
                        sapManagerProvider,
                        ocrSettingsProvider);
        this.p2ComposerFactoryProvider =
                P2ComposerFactory_Factory.create(
                        settingsFactory, documentAnalyzerProvider, documentPageResolverProvider,
                        documentPageWriterProvider);
        this.contourDetectorProvider = ContourDetectorFactory.create(builder.sdkModule, blobInstallerProvider);
        this.solteNixSettingsProvider =
                DoubleCheck.provider(SdkStorageModule_ProvideSolteNixSettingsFactory.create(builder.sdkStorageModule));
        this.solteNixProvider =
                DoubleCheck.provider(
                        SdkStorageModule_ProvideSolteNixFactory.create(
                                builder.sdkStorageModule, solteNixSettingsProvider));
        this.pageFactoryProvider =
                PageFactoryFactory.create(
                        builder.sdkModule,
                        contourDetectorProvider,
                        solteNixProvider,
                        solteNixSettingsProvider,
                        imageProcessorProvider);
        this.pageManagerProvider =
                DoubleCheck.provider(
                        SdkStorageModule_ProvidePageManagerFactory.create(
                                builder.sdkStorageModule, pageFactoryProvider, solteNixProvider));
        this.ocrBackendProvider =
                OcrBackendFactory.create(
                        builder.sdkModule,
                        sapManagerProvider,
                        textRecognizerProvider,
                        documentStorageProvider,
                        documentPageResolverProvider,
                        blobDirectoriesProvider,
                        pageFileStoreProvider,
                        ocrSettingsProvider,
                        processingServiceProvider);
        this.payformRecognizerProvider =
                DoubleCheck.provider(
                        PayformRecognizerFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.blurEstimatorProvider =
                DoubleCheck.provider(
                        BlurEstimatorFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.barcodeDetectorProvider =
                DoubleCheck.provider(
                        BarcodeDetectorFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.ixriMexScannerProvider =
                DoubleCheck.provider(
                        IxriMexScannerFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.textOrientationScannerProvider =
                DoubleCheck.provider(
                        TextOrientationScannerFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.disabilityCertRecognizerProvider =
                DoubleCheck.provider(
                        DisabilityCertRecognizerFactory.create(
                                builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.chequeScannerProvider =
                DoubleCheck.provider(
                        StorageFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.mrzRecognizerProvider =
                DoubleCheck.provider(
                        MrzRecognizerFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.genericRecognizerProvider =
                DoubleCheck.provider(
                        GenericRecognizerFactory.create(builder.sdkModule, sapManagerProvider, blobInstallerProvider));
        this.multipleObjectsDetectorProvider =
                DoubleCheck.provider(MultipleObjectsDetectorFactory.create(builder.sdkModule, sapManagerProvider));
        this.ocrEngineProvider = OcrEngineFactory.create(builder.sdkModule, sapManagerProvider, ocrBackendProvider);
        this.pageImageStoreProvider =
                PageImageStoreFactory.create(builder.sdkModule, bitmapLruCacheProvider, pageFileStoreProvider);
        this.opticalCharacterRecognizerProvider =
                OpticalCharacterRecognizerFactory.create(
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
        this.ocrPipelineProvider =
                DoubleCheck.provider(
                        OcrPipelineFactory.create(
                                builder.sdkModule,
                                opticalCharacterRecognizerProvider,
                                pageManagerProvider,
                                pageProcessorProvider,
                                textOrientationScannerProvider));
    }

    private BlobDirectories blobDirectories() {
        return BlobDirectoriesFactory.provideBlobDirectories(
                sdkModule, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    private OcrBlobLocation ocrBlobLocation() {
        return OcrBlobLocationFactory.provideOcrBlobLocation(sdkModule, sharedPreferencesProvider.get());
    }

    private DefaultSettingsProvider defaultSettingsProvider() {
        return DefaultSettingsProviderFactory.provideDefaultSettingsProvider(
                sdkModule, documentStorage(), sharedPreferencesProvider.get());
    }

    private ComposerFactory composerFactory() {
        return ComposerFactoryFactory.provideComposerFactory(
                sdkModule,
                sapManagerProvider.get(),
                DoubleCheck.lazy(simpleComposerFactoryProvider),
                DoubleCheck.lazy(p2ComposerFactoryProvider));
    }

    private DocumentStorage documentStorage() {
        return DocumentStorageFactory.provideDocumentStorage(
                sdkModule, contextProvider.get(), sharedPreferencesProvider.get());
    }

    private StoredSettingsProvider storedSettingsProvider() {
        return StoredSettingsProviderFactory.provideStoredSettingsProvider(
                sdkModule, documentStorage(), sharedPreferencesProvider.get());
    }

    private PageFactory pageFactory() {
        return PageFactoryFactory.providePageFactory(
                sdkModule,
                getContourDetector(),
                solteNixProvider.get(),
                solteNixSettingsProvider.get(),
                imageProcessorProvider.get());
    }

    private PageFileStore pageFileStore() {
        return PageFileStoreFactory.providePageFileStore(
                sdkModule, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    private EntityRepository<Document> documentRepository() {
        return DocumentRepositoryFactory.provideDocumentRepository(sdkModule, documentStorage());
    }

    private PageFileNaming pageFileNaming() {
        return PageFileNamingFactory.providePageFileNaming(sdkModule, pageFileStore());
    }

    @Override
    public DocumentProcessor getDocumentProcessor() {
        return DocumentProcessorProviderFactory.provideDocumentProcessor(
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

    @Override
    public PageFileResolver getPageFileResolver() {
        return PageFileResolverFactory.providePageFileResolver(
                sdkModule,
                pageFileNaming(),
                pageFileStore(),
                documentStorage(),
                PageFileOptionsFactory.providePageFileOptions(sdkModule),
                pageFactory());
    }

    @Override
    public PageImageStore getPageImageStore() {
        return PageImageStoreFactory.providePageImageStore(sdkModule, bitmapLruCacheProvider.get(), pageFileStore());
    }

    @Override
    public ContourDetector getContourDetector() {
        return ContourDetectorFactory.provideContourDetector(sdkModule, getBlobInstaller());
    }

    @Override
    public OpticalCharacterRecognizer getOpticalCharacterRecognizer() {
        return OpticalCharacterRecognizerFactory.provideOpticalCharacterRecognizer(
                sdkModule,
                sapManagerProvider.get(),
                getOcrEngine(),
                getPageImageStore(),
                getBlobInstaller(),
                pageManagerProvider.get(),
                pageFileStore());
    }

    @Override
    public OcrEngine2 getOcrEngine() {
        return OcrEngineFactory.provideOcrEngine(
                sdkModule, sapManagerProvider.get(), DoubleCheck.lazy(ocrBackendProvider));
    }

    @Override
    public BlobInstaller getBlobInstaller() {
        return BlobInstallerFactory.provideBlobInstaller(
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

    @Override
    public CompositeSettingsProvider getSettingsProvider() {
        return CompositeSettingsProviderFactory.provideCompositeSettingsProvider(
                sdkModule, defaultSettingsProvider(), storedSettingsProvider());
    }

    @Override
    public PageBuilder getPageBuilder() {
        return PageBuilderFactory.providePageBuilder(sdkModule, pageFactory());
    }

    @Override
    public BlobLocator getBlobLocator() {
        return BlobLocatorFactory.provideBlobLocator(
                sdkModule, blobDirectories(), ocrBlobLocation(), assetManagerProvider.get());
    }

    @Override
    public StorageDirectories getStorageDirectories() {
        return StorageDirectoriesFactory.provideStorageDirectories(sdkModule, applicationProvider.get());
    }

    private SdkComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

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

    @Override
    public TIFFWriter getTiffWriter() {
        return TIFFWriterFactory.provideTiffWriter(sdkModule);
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

    public static final class Builder {
        private ApplicationModule applicationModule;

        private SdkModule sdkModule;

        private SdkStorageModule sdkStorageModule;

        public SdkComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (sdkModule == null) {
                this.sdkModule = new SdkModule();
            }
            if (sdkStorageModule == null) {
                throw new IllegalStateException(SdkStorageModule.class.getCanonicalName() + " must be set");
            }
            return new SdkComponentImpl(this);
        }

        private Builder() {
        }

        public Builder sdkStorageModule(SdkStorageModule sdkStorageModule) {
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
