package io.gallero.sap;

/**
 * Features of the SDK that are covered by the license.
 */
public enum SdkFeature {
  NoSdkFeature(0),
  ImageProcessing(1),
  OCR(2),
  Barcode(3),
  MRZRecognition(4),
  EHICRecognition(5),
  PayformDetection(6),
  DisabilityCertRecognition(7),
  Cheque(8),
  TextOrientationDetection(9),
  MultipleObjectsDetection(10),
  EdgeDetection(11);

  private final int id;

  SdkFeature(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
