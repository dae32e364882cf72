package io.gallero.sdk.injection;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import cheque.ChequeScanner;
import configuration.CompositeSettingsProvider;
import dagger.Component;
import app.dc.DisabilityCertRecognizer;
import generic.GenericRecognizer;
import ixrimex.IxriMexScanner;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageBuilder;
import io.gallero.sdk.persistence.PageImageStore;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.persistence.StorageDirectories;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.tiffwriter.TIFFWriter;
import mrz.MrzRecognizer;
import ocrengine.OcrEngine2;
import pagefiles.PageFileResolver;
import app.payform.PayformRecognizer;
import pipeline.OcrPipeline;
import recognition.OpticalCharacterRecognizer;
import sdkstorage.SdkStorageModule;
import textorientation.TextOrientationScanner;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                SdkModule.class,
                SdkStorageModule.class,
        }
)
public interface SdkComponent {

    DocumentProcessor getDocumentProcessor();

    PDFRenderer getPdfRenderer();

    MrzRecognizer getMrzRecognizer();

    DisabilityCertRecognizer getDisabilityCertRecognizer();

    ImageProcessor getImageProcessor();

    PageFileResolver getPageFileResolver();

    SolteNixSettings getSolteNixSettings();

    SapManager getSapManager();

    PayformRecognizer getPayformRecognizer();

    PageImageStore getPageImageStore();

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

    CompositeSettingsProvider getSettingsProvider();

    TextOrientationScanner getTextOrientationScanner();

    GenericRecognizer getGenericRecognizer();

    PageBuilder getPageBuilder();

    PageManager getPageManager();

    BlurEstimator getBlurEstimator();

    IxriMexScanner getIxriMexScanner();

    BlobLocator getBlobLocator();

    Context getContext();

    StorageDirectories getStorageDirectories();

    Application getApplication();

    BarcodeDetector getBarcodeDetector();
}
