/*
 * Supplies a DocumentDraftExtractor to Dagger by giving SdkModule.provideDocumentDraftExtractor
 * both a DocumentDraftCombinedExtractor and a MultipleDocumentsDraftExtractor. The module builds
 * the single extractor returned from those two. get() resolves both providers through
 * provideDraftExtractorFromProviders and hands them to provideDraftExtractor, which rejects a null
 * result.
 */
package io.gallero.sdk.injection;

import dagger.internal.Preconditions;
import document.extract.DocumentDraftCombinedExtractor;
import document.extract.DocumentDraftExtractor;
import document.extract.MultipleDocumentsDraftExtractor;
import javax.inject.Provider;
public final class DraftExtractorFactory implements dagger.internal.Factory<DocumentDraftExtractor> {
  private final SdkModule module;

  private final Provider<DocumentDraftCombinedExtractor> combinedDocumentDraftExtractorProvider;

  private final Provider<MultipleDocumentsDraftExtractor> multipleDocumentsDraftExtractorProvider;

  public DraftExtractorFactory(SdkModule module,
      Provider<DocumentDraftCombinedExtractor> combinedDocumentDraftExtractorProvider,
      Provider<MultipleDocumentsDraftExtractor> multipleDocumentsDraftExtractorProvider) {
    this.module = module;
    this.combinedDocumentDraftExtractorProvider = combinedDocumentDraftExtractorProvider;
    this.multipleDocumentsDraftExtractorProvider = multipleDocumentsDraftExtractorProvider;
  }

  @Override
  public DocumentDraftExtractor get() {
    return provideDraftExtractorFromProviders(module, combinedDocumentDraftExtractorProvider, multipleDocumentsDraftExtractorProvider);
  }

  public static DocumentDraftExtractor provideDraftExtractor(SdkModule instance,
      DocumentDraftCombinedExtractor combinedDocumentDraftExtractor,
      MultipleDocumentsDraftExtractor multipleDocumentsDraftExtractor) {
    // The combined extractor goes first and the multiple-documents extractor second, matching the
    // module method's parameter order. A null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDocumentDraftExtractor(combinedDocumentDraftExtractor, multipleDocumentsDraftExtractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentDraftExtractor provideDraftExtractorFromProviders(SdkModule instance,
      Provider<DocumentDraftCombinedExtractor> combinedDocumentDraftExtractorProvider,
      Provider<MultipleDocumentsDraftExtractor> multipleDocumentsDraftExtractorProvider) {
    // Both extractors are built on each call, even if the module uses only one, because both
    // providers are resolved before the module runs.
    return provideDraftExtractor(instance, combinedDocumentDraftExtractorProvider.get(), multipleDocumentsDraftExtractorProvider.get());
  }

  public static DraftExtractorFactory create(SdkModule instance,
      Provider<DocumentDraftCombinedExtractor> combinedDocumentDraftExtractorProvider,
      Provider<MultipleDocumentsDraftExtractor> multipleDocumentsDraftExtractorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new DraftExtractorFactory(instance, combinedDocumentDraftExtractorProvider, multipleDocumentsDraftExtractorProvider);
  }
}
