/*
 * Declares the single entry point through which the SDK hands out its recognizers, processors,
 * storage objects and Android context. The implementing class builds these from the three listed
 * modules. Callers first build one component, then ask it for each object through the accessors
 * below. An accessor's result is shared or rebuilt depending on how its binding is scoped.
 */
package io.gallero.sdk.injection;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import cheque.ChequeScanner;
import document.extract.DocumentDraftExtractor;
import dagger.Component;
import app.dc.DisabilityCertRecognizer;
import genericrecognition.GenericRecognizer;
import ixrimex.IxriMexScanner;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageFactory;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.persistence.BarcodeImageStore;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.tiffwriter.TIFFWriter;
import mrz.MrzRecognizer;
import ocrengine.OcrEngine2;
import app.storage2.UnreferencedDataCleaner;
import app.payform.PayformRecognizer;
import ocrpipeline.OcrPipeline;
import ocrrecognition.OpticalCharacterRecognizer;
import app.soltenix.SolteNixProvider;
import textorientation.TextOrientationScanner;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                SdkModule.class,
                SolteNixProvider.class,
        }
)
public interface SdkComponent {

    // Several accessors here do not follow their return types in naming; getPageFileResolver,
    // getSettingsProvider, getPageImageStore, getPageBuilder and getStorageDirectories are
    // examples. The binding looked up is always the one for the declared return type, and the
    // method name plays no part in resolving it.
    DocumentProcessor getDocumentProcessor();

    PDFRenderer getPdfRenderer();

    MrzRecognizer getMrzRecognizer();

    DisabilityCertRecognizer getDisabilityCertRecognizer();

    ImageProcessor getImageProcessor();

    UnreferencedDataCleaner getPageFileResolver();

    SolteNixSettings getSolteNixSettings();

    SapManager getSapManager();

    PayformRecognizer getPayformRecognizer();

    PageImageProcessor getPageImageStore();

    ChequeScanner getChequeScanner();

    ContourDetector getContourDetector();

    MultipleObjectsDetector getMultipleObjectsDetector();

    OcrPipeline getOcrPipeline();

    OpticalCharacterRecognizer getOpticalCharacterRecognizer();

    SolteNix getSolteNix();

    OcrEngine2 getOcrEngine();

    BlobInstaller getBlobInstaller();

    TIFFWriter getTiffWriter();

    PageProcessor getPageProcessor();

    DocumentDraftExtractor getSettingsProvider();

    TextOrientationScanner getTextOrientationScanner();

    GenericRecognizer getGenericRecognizer();

    PageFactory getPageBuilder();

    PageManager getPageManager();

    BlurEstimator getBlurEstimator();

    IxriMexScanner getIxriMexScanner();

    BlobLocator getBlobLocator();

    // Both the Context and the Application are exposed, and each comes from its own
    // ApplicationModule binding.
    Context getContext();

    BarcodeImageStore getStorageDirectories();

    Application getApplication();

    BarcodeDetector getBarcodeDetector();
}
