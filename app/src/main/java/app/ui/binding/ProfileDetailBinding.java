/*
 * Binds the layout_profile_detail layout's FrameLayout root and 41 required descendants to typed
 * final fields: buttons, text input fields and layouts, containers, image views, progress bars and
 * text views. The inflate overloads inflate the layout without attaching it, optionally add the
 * root to a parent, and pass it to bind. bind looks up the descendants one by one, each nested in
 * the success branch of the previous one, so control reaches the constructor only when all 41
 * exist. Any null falls out to one throw naming the last ID tried. Fields, constructor parameters
 * and lookups share one order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to FrameLayout, and differs from
     * every child field because lookups never match the starting view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled by lookup 1 of 41 under bt_additional_coverage, the first ID bind checks and so the
     * first one a failure can name.
     */
    @NonNull
    public final Button btAdditionalCoverage;

    /**
     * Lookup 2; set only after bt_additional_coverage has been found.
     */
    @NonNull
    public final Button btBasicCoverage;

    /**
     * Typed as KPTButton, so bind's cast throws ClassCastException if the view under bt_save is of
     * another class.
     */
    @NonNull
    public final KPTButton btSave;

    /**
     * Lookup 4; the view under cl_policy_preview_click_container must be a ConstraintLayout or the
     * cast in bind fails.
     */
    @NonNull
    public final ConstraintLayout clPolicyPreviewClickContainer;

    /**
     * First of 13 TextInputEditText fields, filled by lookups 5 to 17; each is found by its own ID
     * rather than through a TextInputLayout.
     */
    @NonNull
    public final TextInputEditText etAddressCity;

    /**
     * Lookup 6 under et_address_postal; a failure here names it after the three buttons, the
     * ConstraintLayout and the city field were found.
     */
    @NonNull
    public final TextInputEditText etAddressPostal;

    /**
     * Lookup 7; its ID is the value id holds if et_address_street is the first view missing.
     */
    @NonNull
    public final TextInputEditText etAddressStreet;

    /**
     * Lookup 8; if it is absent, the exception names et_email after seven views were found.
     */
    @NonNull
    public final TextInputEditText etEmail;

    /**
     * Lookup 9; like every field it is final and set once, so rebinding means calling bind again
     * for a new instance.
     */
    @NonNull
    public final TextInputEditText etInsurantBirthdate;

    /**
     * Lookup 10; found independently of tilInsurantFirstname, which bind fetches 20 lookups later.
     */
    @NonNull
    public final TextInputEditText etInsurantFirstname;

    /**
     * Lookup 11; the two insurant name edit texts are found back to back, just as their
     * TextInputLayout fields are at 30 and 31.
     */
    @NonNull
    public final TextInputEditText etInsurantLastname;

    /**
     * Lookup 12 under et_language, cast to TextInputEditText like the other twelve et_ fields.
     */
    @NonNull
    public final TextInputEditText etLanguage;

    /**
     * Lookup 13, the midpoint of the text input group that runs from 5 to 17.
     */
    @NonNull
    public final TextInputEditText etMobile;

    /**
     * Lookup 14 under et_online_contract_number.
     */
    @NonNull
    public final TextInputEditText etOnlineContractNumber;

    /**
     * Lookup 15; et_phone is checked only once et_online_contract_number has been found.
     */
    @NonNull
    public final TextInputEditText etPhone;

    /**
     * Lookup 16; a missing et_policy_number is reported after 15 views were found.
     */
    @NonNull
    public final TextInputEditText etPolicyNumber;

    /**
     * Lookup 17, the last TextInputEditText; after it the lookups move on to FrameLayout
     * containers.
     */
    @NonNull
    public final TextInputEditText etSocialSecurityNumber;

    /**
     * Lookups 18 and 19 fill this and flPolicyShareContainer, both cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout flPolicyPreviewContainer;

    /**
     * Lookup 19, reached only once flPolicyPreviewContainer at 18 exists.
     */
    @NonNull
    public final FrameLayout flPolicyShareContainer;

    /**
     * Lookups 20 to 22 are the three ImageView fields, cast from the views under their iv_ IDs.
     */
    @NonNull
    public final ImageView ivPolicyDropdown;

    /**
     * Lookup 21, the second of the three ImageView lookups.
     */
    @NonNull
    public final ImageView ivPolicyPreviewIcon;

    /**
     * Lookup 22, the last ImageView; the two KPTProgressBar loaders follow it.
     */
    @NonNull
    public final ImageView ivPolicyShareIcon;

    /**
     * Lookups 23 and 24; both are cast to KPTProgressBar, as is pbLoading at lookup 29.
     */
    @NonNull
    public final KPTProgressBar kpbPolicyPreviewLoader;

    /**
     * Lookup 24; a missing kpb_policy_share_loader is named after 23 views were found.
     */
    @NonNull
    public final KPTProgressBar kpbPolicyShareLoader;

    /**
     * Lookups 25 to 28 are the four LinearLayout fields, ending with llPolicyContainer.
     */
    @NonNull
    public final LinearLayout llAddress;

    /**
     * Lookup 26 under ll_contact.
     */
    @NonNull
    public final LinearLayout llContact;

    /**
     * Lookup 27; checked after ll_contact and before ll_policy_container.
     */
    @NonNull
    public final LinearLayout llCoverages;

    /**
     * Lookup 28, the last LinearLayout; pbLoading follows it.
     */
    @NonNull
    public final LinearLayout llPolicyContainer;

    /**
     * Lookup 29, also cast to KPTProgressBar, so the view under pb_loading must be that class.
     */
    @NonNull
    public final KPTProgressBar pbLoading;

    /**
     * Lookup 30; a separate object from etInsurantFirstname, which bind found at lookup 10.
     */
    @NonNull
    public final TextInputLayout tilInsurantFirstname;

    /**
     * Lookup 31, checked only after tilInsurantFirstname at 30 is found.
     */
    @NonNull
    public final TextInputLayout tilInsurantLastname;

    /**
     * Lookups 32 to 41 are the ten TextView fields, the last group bind checks.
     */
    @NonNull
    public final TextView tvAddressTitle;

    /**
     * Lookup 33, the second of the ten TextView fields.
     */
    @NonNull
    public final TextView tvContactTitle;

    /**
     * Lookup 34 under tv_go_to_credentials_overview.
     */
    @NonNull
    public final TextView tvGoToCredentialsOverview;

    /**
     * Lookup 35 under tv_my_insurances.
     */
    @NonNull
    public final TextView tvMyInsurances;

    /**
     * Lookup 36; five TextViews remain after it.
     */
    @NonNull
    public final TextView tvOverviewTitle;

    /**
     * Lookup 37 under tv_personal_title.
     */
    @NonNull
    public final TextView tvPersonalTitle;

    /**
     * Lookup 38; tv_policy_download_title precedes the three TextViews whose IDs start with
     * tv_total.
     */
    @NonNull
    public final TextView tvPolicyDownloadTitle;

    /**
     * Lookup 39, the first of the three tv_total IDs.
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * Lookup 40, directly before tv_total_premium_date.
     */
    @NonNull
    public final TextView tvTotalPremium;

    /**
     * Lookup 41, the innermost; it is reached only when all 40 earlier views were found.
     */
    @NonNull
    public final TextView tvTotalPremiumDate;

    /**
     * Receives the root and the 41 children by position in lookup order. Swapping two arguments of
     * the same type, such as two TextViews, still compiles but binds each field to the other's
     * view. A new view needs a parameter here, an assignment, a nested lookup with its own id step
     * in bind, and an argument at the matching position in bind's constructor call.
     */
    private ProfileDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btAdditionalCoverage, @NonNull Button btBasicCoverage, @NonNull KPTButton btSave, @NonNull ConstraintLayout clPolicyPreviewClickContainer, @NonNull TextInputEditText etAddressCity, @NonNull TextInputEditText etAddressPostal, @NonNull TextInputEditText etAddressStreet, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etInsurantBirthdate, @NonNull TextInputEditText etInsurantFirstname, @NonNull TextInputEditText etInsurantLastname, @NonNull TextInputEditText etLanguage, @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etOnlineContractNumber, @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPolicyNumber, @NonNull TextInputEditText etSocialSecurityNumber, @NonNull FrameLayout flPolicyPreviewContainer, @NonNull FrameLayout flPolicyShareContainer, @NonNull ImageView ivPolicyDropdown, @NonNull ImageView ivPolicyPreviewIcon, @NonNull ImageView ivPolicyShareIcon, @NonNull KPTProgressBar kpbPolicyPreviewLoader, @NonNull KPTProgressBar kpbPolicyShareLoader, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContact, @NonNull LinearLayout llCoverages, @NonNull LinearLayout llPolicyContainer, @NonNull KPTProgressBar pbLoading, @NonNull TextInputLayout tilInsurantFirstname, @NonNull TextInputLayout tilInsurantLastname, @NonNull TextView tvAddressTitle, @NonNull TextView tvContactTitle, @NonNull TextView tvGoToCredentialsOverview, @NonNull TextView tvMyInsurances, @NonNull TextView tvOverviewTitle, @NonNull TextView tvPersonalTitle, @NonNull TextView tvPolicyDownloadTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalPremium, @NonNull TextView tvTotalPremiumDate) {
        // Every assignment stores the reference as given; the constructor neither checks nor
        // changes the views.
        this.rootView = rootView;
        this.btAdditionalCoverage = btAdditionalCoverage;
        this.btBasicCoverage = btBasicCoverage;
        this.btSave = btSave;
        this.clPolicyPreviewClickContainer = clPolicyPreviewClickContainer;
        this.etAddressCity = etAddressCity;
        this.etAddressPostal = etAddressPostal;
        this.etAddressStreet = etAddressStreet;
        this.etEmail = etEmail;
        this.etInsurantBirthdate = etInsurantBirthdate;
        this.etInsurantFirstname = etInsurantFirstname;
        this.etInsurantLastname = etInsurantLastname;
        this.etLanguage = etLanguage;
        this.etMobile = etMobile;
        this.etOnlineContractNumber = etOnlineContractNumber;
        this.etPhone = etPhone;
        this.etPolicyNumber = etPolicyNumber;
        this.etSocialSecurityNumber = etSocialSecurityNumber;
        this.flPolicyPreviewContainer = flPolicyPreviewContainer;
        this.flPolicyShareContainer = flPolicyShareContainer;
        this.ivPolicyDropdown = ivPolicyDropdown;
        this.ivPolicyPreviewIcon = ivPolicyPreviewIcon;
        this.ivPolicyShareIcon = ivPolicyShareIcon;
        this.kpbPolicyPreviewLoader = kpbPolicyPreviewLoader;
        this.kpbPolicyShareLoader = kpbPolicyShareLoader;
        this.llAddress = llAddress;
        this.llContact = llContact;
        this.llCoverages = llCoverages;
        this.llPolicyContainer = llPolicyContainer;
        this.pbLoading = pbLoading;
        this.tilInsurantFirstname = tilInsurantFirstname;
        this.tilInsurantLastname = tilInsurantLastname;
        this.tvAddressTitle = tvAddressTitle;
        this.tvContactTitle = tvContactTitle;
        this.tvGoToCredentialsOverview = tvGoToCredentialsOverview;
        this.tvMyInsurances = tvMyInsurances;
        this.tvOverviewTitle = tvOverviewTitle;
        this.tvPersonalTitle = tvPersonalTitle;
        this.tvPolicyDownloadTitle = tvPolicyDownloadTitle;
        this.tvTotal = tvTotal;
        this.tvTotalPremium = tvTotalPremium;
        this.tvTotalPremiumDate = tvTotalPremiumDate;
    }

    /**
     * Returns the FrameLayout that bind received, which is the inflated layout_profile_detail root
     * when an inflate overload made it.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the inflated root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; the parent is used only to build the root's layout
        // params, and attaching is handled below.
        View root = inflater.inflate(R.layout.layout_profile_detail, viewGroup, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if(attachToParent)
        {
            viewGroup.addView(root);
        }
        // bind receives the root whether or not it was attached, so the same lookups run in both
        // cases.
        return bind(root);
    }

    /**
     * Each lookup sits inside the success branch of the one before, and only the innermost branch
     * returns; a null at any of the 41 depths falls through every enclosing if to the single throw
     * at the end.
     */
    @NonNull
    public static ProfileDetailBinding bind(@NonNull View view) {
        // id tracks the child being looked up, so the exception names the first missing one
        int id = R.id.bt_additional_coverage;
        // findChildViewById searches only beneath view, so the root cannot satisfy this or any
        // later lookup.
        Button btnAdditionalCoverage = (Button)ViewBindings.findChildViewById(view, R.id.bt_additional_coverage);
        if(btnAdditionalCoverage != null)
        {
            id = R.id.bt_basic_coverage;
            // If bt_basic_coverage is missing, the button found above is discarded and the
            // exception names bt_basic_coverage.
            Button btnBasicCoverage = (Button)ViewBindings.findChildViewById(view, R.id.bt_basic_coverage);
            if(btnBasicCoverage != null)
            {
                id = R.id.bt_save;
                // A view under bt_save that is not a KPTButton throws ClassCastException here,
                // bypassing the missing-view message.
                KPTButton btnSave = (KPTButton)ViewBindings.findChildViewById(view, R.id.bt_save);
                if(btnSave != null)
                {
                    id = R.id.cl_policy_preview_click_container;
                    // Lookup 4 is the only ConstraintLayout; once it is found, the 13 text input
                    // field lookups follow.
                    ConstraintLayout clPolicyPreviewClickContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_policy_preview_click_container);
                    if(clPolicyPreviewClickContainer != null)
                    {
                        id = R.id.et_address_city;
                        // Each id assignment must precede its lookup; moving one after the call
                        // would make a failure name the previous ID instead.
                        TextInputEditText etAddressCity = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_address_city);
                        if(etAddressCity != null)
                        {
                            id = R.id.et_address_postal;
                            // If et_address_postal is missing, id holds its value and the city
                            // field found above is discarded with the rest.
                            TextInputEditText etAddressPostal = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_address_postal);
                            if(etAddressPostal != null)
                            {
                                id = R.id.et_address_street;
                                TextInputEditText etAddressStreet = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_address_street);
                                if(etAddressStreet != null)
                                {
                                    id = R.id.et_email;
                                    // If et_email alone is missing, id holds R.id.et_email here
                                    // and the message names it, although seven views were already
                                    // found.
                                    TextInputEditText etEmail = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_email);
                                    if(etEmail != null)
                                    {
                                        id = R.id.et_insurant_birthdate;
                                        // Lookup 9; a missing et_insurant_birthdate is named after
                                        // eight views were found.
                                        TextInputEditText etInsurantBirthdate = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_insurant_birthdate);
                                        if(etInsurantBirthdate != null)
                                        {
                                            id = R.id.et_insurant_firstname;
                                            // The edit text under et_insurant_firstname is fetched
                                            // directly; bind does not go through
                                            // tilInsurantFirstname to reach it.
                                            TextInputEditText etInsurantFirstname = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_insurant_firstname);
                                            if(etInsurantFirstname != null)
                                            {
                                                id = R.id.et_insurant_lastname;
                                                // Lookup 11, found by its own ID just like the first
                                                // name field before it.
                                                TextInputEditText etInsurantLastname = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_insurant_lastname);
                                                if(etInsurantLastname != null)
                                                {
                                                    id = R.id.et_language;
                                                    // Lookup 12; every lookup uses the same view
                                                    // argument, so all 41 searches start from the root.
                                                    TextInputEditText etLanguage = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_language);
                                                    if(etLanguage != null)
                                                    {
                                                        id = R.id.et_mobile;
                                                        // Lookup 13 of 41; failing here discards the twelve
                                                        // views found so far.
                                                        TextInputEditText etMobile = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_mobile);
                                                        if(etMobile != null)
                                                        {
                                                            id = R.id.et_online_contract_number;
                                                            TextInputEditText etOnlineContractNumber = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_online_contract_number);
                                                            if(etOnlineContractNumber != null)
                                                            {
                                                                id = R.id.et_phone;
                                                                // Lookup 15, nested one level inside the
                                                                // et_online_contract_number branch.
                                                                TextInputEditText etPhone = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_phone);
                                                                if(etPhone != null)
                                                                {
                                                                    id = R.id.et_policy_number;
                                                                    TextInputEditText etPolicyNumber = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_policy_number);
                                                                    if(etPolicyNumber != null)
                                                                    {
                                                                        id = R.id.et_social_security_number;
                                                                        // Lookup 17, the last text input field; its absence
                                                                        // is named only if the 16 lookups before it
                                                                        // succeeded.
                                                                        TextInputEditText etSocialSecurityNumber = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.et_social_security_number);
                                                                        if(etSocialSecurityNumber != null)
                                                                        {
                                                                            id = R.id.fl_policy_preview_container;
                                                                            // Types change from here on; a view of the wrong
                                                                            // class under any of these IDs throws
                                                                            // ClassCastException instead of reaching the throw
                                                                            // below.
                                                                            FrameLayout flPolicyPreviewContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_policy_preview_container);
                                                                            if(flPolicyPreviewContainer != null)
                                                                            {
                                                                                id = R.id.fl_policy_share_container;
                                                                                // Lookup 19 sits inside the branch of lookup 18, as
                                                                                // every lookup sits inside the one before.
                                                                                FrameLayout flPolicyShareContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_policy_share_container);
                                                                                if(flPolicyShareContainer != null)
                                                                                {
                                                                                    id = R.id.iv_policy_dropdown;
                                                                                    // First of three ImageView lookups, numbers 20 to
                                                                                    // 22.
                                                                                    ImageView ivPolicyDropdown = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_policy_dropdown);
                                                                                    if(ivPolicyDropdown != null)
                                                                                    {
                                                                                        id = R.id.iv_policy_preview_icon;
                                                                                        ImageView ivPolicyPreviewIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_policy_preview_icon);
                                                                                        if(ivPolicyPreviewIcon != null)
                                                                                        {
                                                                                            id = R.id.iv_policy_share_icon;
                                                                                            ImageView ivPolicyShareIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_policy_share_icon);
                                                                                            if(ivPolicyShareIcon != null)
                                                                                            {
                                                                                                id = R.id.kpb_policy_preview_loader;
                                                                                                // Lookups 23 and 24 cast to KPTProgressBar, the same
                                                                                                // class used for pb_loading at lookup 29.
                                                                                                KPTProgressBar kpbPolicyPreviewLoader = (KPTProgressBar)ViewBindings.findChildViewById(view, R.id.kpb_policy_preview_loader);
                                                                                                if(kpbPolicyPreviewLoader != null)
                                                                                                {
                                                                                                    id = R.id.kpb_policy_share_loader;
                                                                                                    // Lookup 24; its failure names
                                                                                                    // kpb_policy_share_loader after 23 views were found.
                                                                                                    KPTProgressBar kpbPolicyShareLoader = (KPTProgressBar)ViewBindings.findChildViewById(view, R.id.kpb_policy_share_loader);
                                                                                                    if(kpbPolicyShareLoader != null)
                                                                                                    {
                                                                                                        id = R.id.ll_address;
                                                                                                        // Lookup 25 starts the four LinearLayout lookups; a
                                                                                                        // failure here names ll_address after 24 views were
                                                                                                        // found.
                                                                                                        LinearLayout llAddress = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_address);
                                                                                                        if(llAddress != null)
                                                                                                        {
                                                                                                            id = R.id.ll_contact;
                                                                                                            // Lookup 26 under ll_contact, reached only after
                                                                                                            // ll_address exists.
                                                                                                            LinearLayout llContact = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_contact);
                                                                                                            if(llContact != null)
                                                                                                            {
                                                                                                                id = R.id.ll_coverages;
                                                                                                                LinearLayout llCoverages = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_coverages);
                                                                                                                if(llCoverages != null)
                                                                                                                {
                                                                                                                    id = R.id.ll_policy_container;
                                                                                                                    // Lookup 28, the last LinearLayout before the
                                                                                                                    // progress bar and the two TextInputLayout lookups.
                                                                                                                    LinearLayout llPolicyContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_policy_container);
                                                                                                                    if(llPolicyContainer != null)
                                                                                                                    {
                                                                                                                        id = R.id.pb_loading;
                                                                                                                        // Lookup 29; the view under pb_loading must be a
                                                                                                                        // KPTProgressBar or this cast throws
                                                                                                                        // ClassCastException.
                                                                                                                        KPTProgressBar pbLoading = (KPTProgressBar)ViewBindings.findChildViewById(view, R.id.pb_loading);
                                                                                                                        if(pbLoading != null)
                                                                                                                        {
                                                                                                                            id = R.id.til_insurant_firstname;
                                                                                                                            // Lookup 30 fetches the TextInputLayout separately
                                                                                                                            // from the edit text found at lookup 10; neither
                                                                                                                            // lookup depends on the other.
                                                                                                                            TextInputLayout tilInsurantFirstname = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.til_insurant_firstname);
                                                                                                                            if(tilInsurantFirstname != null)
                                                                                                                            {
                                                                                                                                id = R.id.til_insurant_lastname;
                                                                                                                                // Lookup 31, checked only after the first name
                                                                                                                                // TextInputLayout is found.
                                                                                                                                TextInputLayout tilInsurantLastname = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.til_insurant_lastname);
                                                                                                                                if(tilInsurantLastname != null)
                                                                                                                                {
                                                                                                                                    id = R.id.tv_address_title;
                                                                                                                                    // Lookup 32 opens the ten TextView lookups that
                                                                                                                                    // finish the chain.
                                                                                                                                    TextView tvAddressTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_address_title);
                                                                                                                                    if(tvAddressTitle != null)
                                                                                                                                    {
                                                                                                                                        id = R.id.tv_contact_title;
                                                                                                                                        TextView tvContactTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_contact_title);
                                                                                                                                        if(tvContactTitle != null)
                                                                                                                                        {
                                                                                                                                            id = R.id.tv_go_to_credentials_overview;
                                                                                                                                            // Lookup 34; its failure discards the 33 views found
                                                                                                                                            // above.
                                                                                                                                            TextView tvGoToCredentialsOverview = (TextView)ViewBindings.findChildViewById(view, R.id.tv_go_to_credentials_overview);
                                                                                                                                            if(tvGoToCredentialsOverview != null)
                                                                                                                                            {
                                                                                                                                                id = R.id.tv_my_insurances;
                                                                                                                                                TextView tvMyInsurances = (TextView)ViewBindings.findChildViewById(view, R.id.tv_my_insurances);
                                                                                                                                                if(tvMyInsurances != null)
                                                                                                                                                {
                                                                                                                                                    id = R.id.tv_overview_title;
                                                                                                                                                    // Lookup 36 of 41; five more TextViews must still be
                                                                                                                                                    // found before the binding is built.
                                                                                                                                                    TextView tvOverviewTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_overview_title);
                                                                                                                                                    if(tvOverviewTitle != null)
                                                                                                                                                    {
                                                                                                                                                        id = R.id.tv_personal_title;
                                                                                                                                                        TextView tvPersonalTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_personal_title);
                                                                                                                                                        if(tvPersonalTitle != null)
                                                                                                                                                        {
                                                                                                                                                            id = R.id.tv_policy_download_title;
                                                                                                                                                            // Lookup 38; 37 views have been found by the time
                                                                                                                                                            // this line runs.
                                                                                                                                                            TextView tvPolicyDownloadTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_policy_download_title);
                                                                                                                                                            if(tvPolicyDownloadTitle != null)
                                                                                                                                                            {
                                                                                                                                                                id = R.id.tv_total;
                                                                                                                                                                // Lookup 39; if tv_total is missing, the message
                                                                                                                                                                // names it and the 38 views already found are
                                                                                                                                                                // dropped.
                                                                                                                                                                TextView tvTotal = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total);
                                                                                                                                                                if(tvTotal != null)
                                                                                                                                                                {
                                                                                                                                                                    id = R.id.tv_total_premium;
                                                                                                                                                                    // Lookup 40; if tv_total_premium is missing, the
                                                                                                                                                                    // message names it even though tv_total above was
                                                                                                                                                                    // found.
                                                                                                                                                                    TextView tvTotalPremium = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_premium);
                                                                                                                                                                    if(tvTotalPremium != null)
                                                                                                                                                                    {
                                                                                                                                                                        id = R.id.tv_total_premium_date;
                                                                                                                                                                        // Lookup 41, the innermost; reaching it means all 40
                                                                                                                                                                        // earlier lookups succeeded.
                                                                                                                                                                        TextView tvTotalPremiumDate = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_premium_date);
                                                                                                                                                                        if(tvTotalPremiumDate != null)
                                                                                                                                                                        {
                                                                                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                                                                                            // all 41 lookups, so a missing child is reported
                                                                                                                                                                            // ahead of a wrong root type.
                                                                                                                                                                            return new ProfileDetailBinding((FrameLayout)view, btnAdditionalCoverage, btnBasicCoverage, btnSave, clPolicyPreviewClickContainer, etAddressCity, etAddressPostal, etAddressStreet, etEmail, etInsurantBirthdate, etInsurantFirstname, etInsurantLastname, etLanguage, etMobile, etOnlineContractNumber, etPhone, etPolicyNumber, etSocialSecurityNumber, flPolicyPreviewContainer, flPolicyShareContainer, ivPolicyDropdown, ivPolicyPreviewIcon, ivPolicyShareIcon, kpbPolicyPreviewLoader, kpbPolicyShareLoader, llAddress, llContact, llCoverages, llPolicyContainer, pbLoading, tilInsurantFirstname, tilInsurantLastname, tvAddressTitle, tvContactTitle, tvGoToCredentialsOverview, tvMyInsurances, tvOverviewTitle, tvPersonalTitle, tvPolicyDownloadTitle, tvTotal, tvTotalPremium, tvTotalPremiumDate);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One throw serves all 41 failures. If only tv_total_premium_date is missing, id still
        // holds that value and the message is the fixed prefix followed by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
