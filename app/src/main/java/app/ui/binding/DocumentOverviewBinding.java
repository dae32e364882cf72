/*
 * Collects references to every required view of the document overview layout, a RelativeLayout
 * holding twenty-three looked-up children. These are five Buttons, eight FrameLayouts, five
 * LinearLayouts, one TabLayout and four TextViews. The inflate overloads create the layout and
 * delegate to bind, which checks each child by id in a fixed order and only then calls the private
 * constructor. A layout missing any one of these ids cannot produce a binding at all, so removing
 * a view from the XML means removing its field, constructor parameter and lookup together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DocumentOverviewBinding implements ViewBinding {
  /**
   * The top RelativeLayout, returned by getRoot; it is a different view from the llRoot field
   * below.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * These fields start with btn while the ids they come from start with bt, so the field name and
   * its resource id do not match letter for letter.
   */
  @androidx.annotation.NonNull
  public final Button btnLoadAllLeistungsabrechnungDocuments;

  @androidx.annotation.NonNull
  public final Button btnLoadAllOtherDocuments;

  @androidx.annotation.NonNull
  public final Button btnLoadAllPraemienofferteDocuments;

  @androidx.annotation.NonNull
  public final Button btnLoadAllSubmittedDocuments;

  @androidx.annotation.NonNull
  public final Button btnScanDocument;

  @androidx.annotation.NonNull
  public final FrameLayout leistungsabrechnungDocsEmptyView;

  @androidx.annotation.NonNull
  public final FrameLayout leistungsabrechnungDocsLoadingView;

  @androidx.annotation.NonNull
  public final LinearLayout llLeistungsabrechnung;

  @androidx.annotation.NonNull
  public final LinearLayout llOtherDocs;

  @androidx.annotation.NonNull
  public final LinearLayout llPraemienabrechnung;

  /**
   * Found by the id ll_root among the root's descendants; it is separate from the RelativeLayout
   * returned by getRoot, and bind fails if the layout lacks it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llRoot;

  @androidx.annotation.NonNull
  public final LinearLayout llSubmittedDocs;

  @androidx.annotation.NonNull
  public final FrameLayout otherDocsEmptyView;

  @androidx.annotation.NonNull
  public final FrameLayout otherDocsLoadingView;

  @androidx.annotation.NonNull
  public final FrameLayout praemienofferteDocsEmptyView;

  @androidx.annotation.NonNull
  public final FrameLayout praemienofferteDocsLoadingView;

  @androidx.annotation.NonNull
  public final FrameLayout submittedDocsEmptyView;

  @androidx.annotation.NonNull
  public final FrameLayout submittedDocsLoadingView;

  /**
   * Only its presence is checked here; the binding itself adds no tabs and sets no listeners on
   * it.
   */
  @androidx.annotation.NonNull
  public final TabLayout tlFamilyMember;

  @androidx.annotation.NonNull
  public final TextView tvLeistungsabrechnung;

  @androidx.annotation.NonNull
  public final TextView tvOtherDocs;

  @androidx.annotation.NonNull
  public final TextView tvPraemienabrechnung;

  @androidx.annotation.NonNull
  public final TextView tvSubmittedDocs;

  /**
   * The parameter order must match the call in bind exactly. Many parameters share a type, eight
   * of them FrameLayout, so swapping two arguments still compiles but stores the wrong view in a
   * field.
   */
  private DocumentOverviewBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull Button btnLoadAllLeistungsabrechnungDocuments,
      @androidx.annotation.NonNull Button btnLoadAllOtherDocuments,
      @androidx.annotation.NonNull Button btnLoadAllPraemienofferteDocuments,
      @androidx.annotation.NonNull Button btnLoadAllSubmittedDocuments, @androidx.annotation.NonNull Button btnScanDocument,
      @androidx.annotation.NonNull FrameLayout leistungsabrechnungDocsEmptyView,
      @androidx.annotation.NonNull FrameLayout leistungsabrechnungDocsLoadingView,
      @androidx.annotation.NonNull LinearLayout llLeistungsabrechnung, @androidx.annotation.NonNull LinearLayout llOtherDocs,
      @androidx.annotation.NonNull LinearLayout llPraemienabrechnung, @androidx.annotation.NonNull LinearLayout llRoot,
      @androidx.annotation.NonNull LinearLayout llSubmittedDocs, @androidx.annotation.NonNull FrameLayout otherDocsEmptyView,
      @androidx.annotation.NonNull FrameLayout otherDocsLoadingView,
      @androidx.annotation.NonNull FrameLayout praemienofferteDocsEmptyView,
      @androidx.annotation.NonNull FrameLayout praemienofferteDocsLoadingView,
      @androidx.annotation.NonNull FrameLayout submittedDocsEmptyView,
      @androidx.annotation.NonNull FrameLayout submittedDocsLoadingView, @androidx.annotation.NonNull TabLayout tlFamilyMember,
      @androidx.annotation.NonNull TextView tvLeistungsabrechnung, @androidx.annotation.NonNull TextView tvOtherDocs,
      @androidx.annotation.NonNull TextView tvPraemienabrechnung, @androidx.annotation.NonNull TextView tvSubmittedDocs) {
    this.root = root;
    this.btnLoadAllLeistungsabrechnungDocuments = btnLoadAllLeistungsabrechnungDocuments;
    this.btnLoadAllOtherDocuments = btnLoadAllOtherDocuments;
    this.btnLoadAllPraemienofferteDocuments = btnLoadAllPraemienofferteDocuments;
    this.btnLoadAllSubmittedDocuments = btnLoadAllSubmittedDocuments;
    this.btnScanDocument = btnScanDocument;
    this.leistungsabrechnungDocsEmptyView = leistungsabrechnungDocsEmptyView;
    this.leistungsabrechnungDocsLoadingView = leistungsabrechnungDocsLoadingView;
    this.llLeistungsabrechnung = llLeistungsabrechnung;
    this.llOtherDocs = llOtherDocs;
    this.llPraemienabrechnung = llPraemienabrechnung;
    this.llRoot = llRoot;
    this.llSubmittedDocs = llSubmittedDocs;
    this.otherDocsEmptyView = otherDocsEmptyView;
    this.otherDocsLoadingView = otherDocsLoadingView;
    this.praemienofferteDocsEmptyView = praemienofferteDocsEmptyView;
    this.praemienofferteDocsLoadingView = praemienofferteDocsLoadingView;
    this.submittedDocsEmptyView = submittedDocsEmptyView;
    this.submittedDocsLoadingView = submittedDocsLoadingView;
    this.tlFamilyMember = tlFamilyMember;
    this.tvLeistungsabrechnung = tvLeistungsabrechnung;
    this.tvOtherDocs = tvOtherDocs;
    this.tvPraemienabrechnung = tvPraemienabrechnung;
    this.tvSubmittedDocs = tvSubmittedDocs;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DocumentOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DocumentOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the inflated root is added
    // to it afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_documentmanagement_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DocumentOverviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    // id is reassigned before every lookup, so whichever lookup breaks first leaves its own id
    // behind for the error message; lookups after it are never tried.
    missingId: {
      id = R.id.bt_load_all_leistungsabrechnung_documents;
      // Each lookup's result type is inferred from the variable, so a view with the right id but a
      // different class fails with ClassCastException at the assignment rather than a missing-view
      // error.
      Button btnLoadAllLeistungsabrechnungDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAllLeistungsabrechnungDocuments == null) {
        break missingId;
      }

      id = R.id.bt_load_all_other_documents;
      Button btnLoadAllOtherDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAllOtherDocuments == null) {
        break missingId;
      }

      id = R.id.bt_load_all_praemienofferte_documents;
      Button btnLoadAllPraemienofferteDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAllPraemienofferteDocuments == null) {
        break missingId;
      }

      id = R.id.bt_load_all_submitted_documents;
      Button btnLoadAllSubmittedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAllSubmittedDocuments == null) {
        break missingId;
      }

      id = R.id.bt_scan_document;
      Button btnScanDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnScanDocument == null) {
        break missingId;
      }

      // The eight empty and loading FrameLayouts are read in pairs in the same pattern as the
      // others; each must exist even if the caller never shows it.
      id = R.id.leistungsabrechnung_docs_empty_view;
      FrameLayout leistungsabrechnungDocsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (leistungsabrechnungDocsEmptyView == null) {
        break missingId;
      }

      id = R.id.leistungsabrechnung_docs_loading_view;
      FrameLayout leistungsabrechnungDocsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (leistungsabrechnungDocsLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_leistungsabrechnung;
      LinearLayout llLeistungsabrechnung = ViewBindings.findChildViewById(rootView, id);
      if (llLeistungsabrechnung == null) {
        break missingId;
      }

      id = R.id.ll_other_docs;
      LinearLayout llOtherDocs = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDocs == null) {
        break missingId;
      }

      id = R.id.ll_praemienabrechnung;
      LinearLayout llPraemienabrechnung = ViewBindings.findChildViewById(rootView, id);
      if (llPraemienabrechnung == null) {
        break missingId;
      }

      // Because the search covers only descendants of rootView, the top RelativeLayout cannot
      // satisfy this lookup even if it carried the id ll_root.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_submitted_docs;
      LinearLayout llSubmittedDocs = ViewBindings.findChildViewById(rootView, id);
      if (llSubmittedDocs == null) {
        break missingId;
      }

      id = R.id.other_docs_empty_view;
      FrameLayout otherDocsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (otherDocsEmptyView == null) {
        break missingId;
      }

      id = R.id.other_docs_loading_view;
      FrameLayout otherDocsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (otherDocsLoadingView == null) {
        break missingId;
      }

      id = R.id.praemienofferte_docs_empty_view;
      FrameLayout praemienofferteDocsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (praemienofferteDocsEmptyView == null) {
        break missingId;
      }

      id = R.id.praemienofferte_docs_loading_view;
      FrameLayout praemienofferteDocsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (praemienofferteDocsLoadingView == null) {
        break missingId;
      }

      id = R.id.submitted_docs_empty_view;
      FrameLayout submittedDocsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (submittedDocsEmptyView == null) {
        break missingId;
      }

      id = R.id.submitted_docs_loading_view;
      FrameLayout submittedDocsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (submittedDocsLoadingView == null) {
        break missingId;
      }

      id = R.id.tl_family_member;
      TabLayout tlFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tlFamilyMember == null) {
        break missingId;
      }

      id = R.id.tv_leistungsabrechnung;
      TextView tvLeistungsabrechnung = ViewBindings.findChildViewById(rootView, id);
      if (tvLeistungsabrechnung == null) {
        break missingId;
      }

      id = R.id.tv_other_docs;
      TextView tvOtherDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDocs == null) {
        break missingId;
      }

      id = R.id.tv_praemienabrechnung;
      TextView tvPraemienabrechnung = ViewBindings.findChildViewById(rootView, id);
      if (tvPraemienabrechnung == null) {
        break missingId;
      }

      id = R.id.tv_submitted_docs;
      TextView tvSubmittedDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedDocs == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast requires the layout's top
      // view to be a RelativeLayout.
      return new DocumentOverviewBinding((RelativeLayout) rootView,
          btnLoadAllLeistungsabrechnungDocuments, btnLoadAllOtherDocuments,
          btnLoadAllPraemienofferteDocuments, btnLoadAllSubmittedDocuments, btnScanDocument,
          leistungsabrechnungDocsEmptyView, leistungsabrechnungDocsLoadingView,
          llLeistungsabrechnung, llOtherDocs, llPraemienabrechnung, llRoot, llSubmittedDocs,
          otherDocsEmptyView, otherDocsLoadingView, praemienofferteDocsEmptyView,
          praemienofferteDocsLoadingView, submittedDocsEmptyView, submittedDocsLoadingView,
          tlFamilyMember, tvLeistungsabrechnung, tvOtherDocs, tvPraemienabrechnung,
          tvSubmittedDocs);
    }
    // For example, a layout lacking tv_submitted_docs gets past every earlier lookup, breaks at
    // the last one and reports the full name in the form package:id/tv_submitted_docs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
