/*
 * Shows a bank account dashboard. On view creation it wires the click handlers, sets up a bottom
 * sheet, requests the weekly income and expense summary and the account balance, and then applies
 * the restricted-account layout if the arguments ask for it. Every network call goes through
 * dataProcessController's transfer controller with a TMTLoginBE whose account number comes from
 * SomBankWithdrawAdapter.accNumber and is encrypted with deSedeEncryption. Results arrive through
 * ServerCallback onSuccess or onError. Several static flags hold state that outlives this instance
 * and is read by the screens it opens: isWithdraw, isTransfer, isRequest, isRestricted,
 * isInstantActive and accountBalance.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.AccountSummaryReportBE;
import com.draretec.android.tplusnew.rest.entity.LastFourTransBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.LastFourTransAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoanAccounts;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardsList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentReportNew;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RequestWithdrawalFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FragmentSomBankDashboard extends _BaseFragment {

    @BindView(R.id.income_tv)
    TextView income_tv;
    @BindView(R.id.expense_tv)
    TextView expense_tv;
    @BindView(R.id.balance_rate_tv)
    TextView balance_rate_tv;
    @BindView(R.id.show_recent_trans)
    LinearLayout show_recent_trans;
    @BindView(R.id.hide_recent_trans)
    LinearLayout hide_recent_trans;
    @BindView(R.id.rv_last_four_trans)
    RecyclerView rv_last_four_trans;
    @BindView(R.id.withdraw_ln)
    LinearLayout withdraw_ln;
    @BindView(R.id.transfer_ln)
    LinearLayout transfer_ln;
    @BindView(R.id.progressbarid)
    ProgressBar progressbarid;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.local_banks_ln)
    LinearLayout local_banks_ln;
    @BindView(R.id.cheque_ln)
    LinearLayout cheque_ln;
    @BindView(R.id.button_my_qr_code)
    AppCompatButton button_my_qr_code;
    @BindView(R.id.bottom_sheet)
    FrameLayout bottom_sheet;
    @BindView(R.id.account_summary_ln)
    LinearLayout account_summary_ln;
    @BindView(R.id.today_item)
    TextView today_item;

    @BindView(R.id.week_item)
    TextView week_item;

    @BindView(R.id.month_item)
    TextView month_item;

    @BindView(R.id.all_item)
    TextView all_item;
    @BindView(R.id.report_sombank)
    LinearLayout report_sombank;
    @BindView(R.id.report_request)
    LinearLayout report_request;
    @BindView(R.id.request_withdrawal_ln)
    LinearLayout request_withdrawal_ln;
    @BindView(R.id.tv_restricted_account_title)
    TextView tv_restricted_account_title;
    @BindView(R.id.my_qr_code_container)
    ConstraintLayout my_qr_code_container;

    @BindView(R.id.regular_account)
    GridLayout regular_account;

    @BindView(R.id.restricted_account)
    GridLayout restricted_account;

    /**
     * Holds the last state applied by updateUIForRestriction. Null means nothing has been applied
     * yet, which forces the next call to run in full.
     */
    private Boolean lastRestrictionState = null;
    List<LastFourTransBE> lastFourTransBEList;
    /**
     * These flags are set by the click handlers just before navigating. They are static, so the
     * next screen reads the choice from the class rather than from this instance.
     */
    public static boolean isWithdraw = false;
    public static boolean isTransfer = false;
    public static boolean isRequest = false;
    /**
     * Holds the balance of the first linked account. It becomes 0.0 when the list is empty, the
     * string is empty or it fails to parse, and it keeps its previous value when the request
     * fails.
     */
    public static double accountBalance;
    int value = 0;
    Handler handler = new Handler();
    private BottomSheetBehavior sheetBehavior = null;
    /**
     * Becomes true after the first successful recent statement, which stops the bottom sheet
     * callback from fetching again on later expansions.
     */
    private boolean isLoaded = false;

    /**
     * Holds the highlighted tab, from 1 (today) to 4 (all), and selectTab starts its animation
     * from it. It starts at 1 while onViewCreated requests the week summary, so the first tab
     * click animates today_item.
     */
    private int selectedTabNumber = 1;
    /**
     * These views are picked by selectTab and restyled when its animation starts.
     */
    TextView selectedTextView = null;
    TextView nonSelectedTextView1 = null;
    TextView nonSelectedTextView2 = null;
    TextView nonSelectedTextView3 = null;
    /**
     * This flag is static. onViewCreated resets it to false and then reads it from the arguments,
     * or it is read from the saved bundle, in both cases under the key isRestricted.
     */
    public static boolean isRestricted = false;
    /**
     * Written by setInstantActive and passed on to FragmentTransferDashboard when transfer is
     * tapped.
     */
    public static boolean isInstantActive = false;
    /**
     * Returns a new instance with no arguments, so it always opens with the regular layout unless
     * the caller adds an isRestricted argument itself.
     */
    public static FragmentSomBankDashboard getInstance() {
        return new FragmentSomBankDashboard();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_sombank_fragment_dashboard;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout that getFragmentLayout reports.
        return inflater.inflate(R.layout._v3_sombank_fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vClicks();
        // Clears the merchant flag held statically by FragmentSomBankMerchantDashboard, so code
        // that reads it treats this session as a normal account.
        FragmentSomBankMerchantDashboard.isMerchant = false;
        initializeView();
        // The week label is upper-cased from the string resource, so the report type sent follows
        // that resource text.
        SombankAccountSummaryReport(getString(R.string.week).toUpperCase());

        LinkSomBankAccountGetBalance(SomBankWithdrawAdapter.accNumber);
        isRestricted = false; // Reset first

        if (getArguments() != null) {
            isRestricted = getArguments().getBoolean("isRestricted", false);
        }
        // Clearing the cache makes the next call apply the layout, even if an earlier view of this
        // instance already had the same state.
        lastRestrictionState = null;
        updateUIForRestriction(isRestricted);
    }
    public void setInstantActive(boolean instantActive) {
        isInstantActive = instantActive;
        Log.i("<<<<isInstantActive>>>>",""+isInstantActive);
    }
    /**
     * Skips the work when the state matches the last one applied. For example, onViewCreated
     * clears the cache and calls with true, which shows the restricted grid; the onResume call
     * with true then returns early. Only the true branch changes visibility, so with false the
     * views keep the visibility the layout gives them.
     */
    public void updateUIForRestriction(boolean restricted) {
        if (lastRestrictionState != null && lastRestrictionState == restricted) {
            return; // No need to update if state hasn't changed
        }
        lastRestrictionState = restricted;

        if (restricted) {
            tv_restricted_account_title.setVisibility(View.VISIBLE);
            restricted_account.setVisibility(View.VISIBLE);
            my_qr_code_container.setVisibility(View.GONE);
            regular_account.setVisibility(View.GONE);
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static flag so that a recreated fragment can restore the same layout.
        outState.putBoolean("isRestricted", isRestricted);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a real restore, with a non-null bundle, overrides the value read from the arguments
        // in onViewCreated.
        if (savedInstanceState != null) {
            isRestricted = savedInstanceState.getBoolean("isRestricted", false);
            updateUIForRestriction(isRestricted);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is usually a no-op because the state was already applied. It matters when the
        // static isRestricted changed while the fragment was in the background.
        updateUIForRestriction(isRestricted); // Reapply state on return
    }

    /**
     * Fetches the linked accounts behind a progress dialog and stores the first account's balance
     * in the static accountBalance for the withdraw and transfer screens to read. Both callbacks
     * hide the dialog.
     */
    private void LinkSomBankAccountGetBalance(String accNumber) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE request = new TMTLoginBE();
        request.setAccountno(deSedeEncryption.encrypt(accNumber));
        request.setDeviceType("android");
        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes the controller delivers a CommonResponse for this call.
                CommonResponse response = (CommonResponse) data;
                List<LinkedAccounts> accounts = response.getLinkedAccounts();
                if (accounts != null && !accounts.isEmpty()) {
                    // Only the first linked account is used. For example, "1520.75" gives 1520.75,
                    // while "1,520.75" makes Double.parseDouble throw, which gives 0.0 and a
                    // toast.
                    String balanceStr = accounts.get(0).getAccountBalance();
                    if (balanceStr != null && !balanceStr.isEmpty()) {
                        try {
                            accountBalance = Double.parseDouble(balanceStr);
                        } catch (NumberFormatException e) {
                            accountBalance = 0.0;
                            Toast.makeText(UserActivity.context, "Invalid account balance format", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        accountBalance = 0.0;
                    }
                } else {
                    accountBalance = 0.0;
                    Toast.makeText(UserActivity.context, "No linked accounts found. Setting balance to 0.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On failure the balance keeps whatever value it had before, and the server's
                // description and code are shown in a dialog.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());

            }
        });
    }

    /**
     * Truncates instead of rounding: "73.9" sets the progress bar to 73 and shows "73%". The rate
     * must be a numeric string, because Double.parseDouble throws on anything else.
     */
    private void showBalanceRate(String balanceRate) {
        double ratePr = Double.parseDouble(balanceRate);
        int balancePr = (int) ratePr;
        // Only the progress bar is null-checked, so the label must still be bound when this runs.
        if (progressbarid != null) {
            progressbarid.setProgress(balancePr);
        }
        balance_rate_tv.setText(balancePr + "%");
    }

    /**
     * Uses the same conversion as showBalanceRate: the rate is truncated to an int percentage for
     * both the bar and the label.
     */
    private void startProgress(String balanceRate) {
        double ratePr = Double.parseDouble(balanceRate);
        int balancePr = (int) ratePr;
        if (progressbarid != null) {
            progressbarid.setProgress(balancePr);
        }

        balance_rate_tv.setText(balancePr + "%");


    }


    private void initializeView() {
        tv_feature_title.setText(getString(R.string.sombank));
        // BottomSheetBehavior.from throws if bottom_sheet carries no bottom sheet behaviour, so
        // the layout must give it one inside a CoordinatorLayout.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Loads the statement the first time the sheet is fully expanded. isLoaded stays
                // false after a failed request, so the next expansion tries again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!isLoaded) {
                        SombankAccountRecentStatement();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Attaches a listener to each dashboard action. Withdraw, transfer and request-withdrawal set
     * the static mode flags before replacing this fragment, and the target screens read those
     * flags.
     */
    private void vClicks() {
        withdraw_ln.setOnClickListener(view -> {
            isWithdraw = true;
            isTransfer = false;
            // Passes the beneficiary held statically by SomBankWithdrawAdapter, so that field must
            // be set before withdraw is tapped.
            replaceFragment(FragmentSomBankWithdrawTransaction.newInstance(SomBankWithdrawAdapter.beneficiaryBE, null));
        });
        report_sombank.setOnClickListener(view -> replaceFragment(FragmentReportNew.getInstance(), false, getContext()));
        report_request.setOnClickListener(view -> replaceFragment(RestrictedAccountReportFragment.getInstance(), false, getContext()));
        transfer_ln.setOnClickListener(view -> {
            isWithdraw = false;
            isTransfer = true;
            FragmentTransferDashboard fragmentTransferDashboard = FragmentTransferDashboard.getInstance();
            // Hands over the instant-active flag that setInstantActive last stored. It is static,
            // so it may come from another instance.
            fragmentTransferDashboard.setInstantActive(isInstantActive);
            replaceFragment(fragmentTransferDashboard, false, getContext());
        });
        request_withdrawal_ln.setOnClickListener(view -> {
            // The dialog cannot be cancelled, so only YES or NO closes it, and only YES navigates.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("MESSAGE")
                    .setContentText(getString(R.string.request_withdrawal_msg))
                    .setConfirmText("YES")
                    .setConfirmClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        // This is the only place that sets isRequest. requestWithdrawal checks the
                        // same flag before it opens RequestWithdrawalFragment.
                        isRequest = true;
                        isWithdraw = false;
                        isTransfer = false;
                        replaceFragment(RequestWithdrawalFragment.newInstance(SomBankWithdrawAdapter.beneficiaryBE, null), false, getContext());
                    })
                    .setCancelText("NO")
                    .setCancelClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                    });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        });
        local_banks_ln.setOnClickListener(view -> replaceFragment(FragmentBankLoanAccounts.getInstance()));
        cheque_ln.setOnClickListener(view -> {
            // Shows an information dialog only; no screen is opened.
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Info")
                    .setContentText("Coming soon")
                    .show();
        });
        button_my_qr_code.setOnClickListener(view -> replaceFragment(GenerateQRCodeFragment.getInstance(), false, getContext()));
    }

    /**
     * Each tab highlights itself and reloads the summary. Today sends the literal DAY, while the
     * other tabs send their visible label upper-cased, so those values follow the current string
     * resources.
     */
    @OnClick({R.id.today_item, R.id.week_item, R.id.month_item, R.id.all_item})
    void selectItem(TextView textView) {
        switch (textView.getId()) {
            case R.id.today_item:
                selectTab(1);
                SombankAccountSummaryReport("DAY");

                break;
            case R.id.week_item:
                selectTab(2);
                SombankAccountSummaryReport(week_item.getText().toString().toUpperCase());

                break;
            case R.id.month_item:
                selectTab(3);
                SombankAccountSummaryReport(month_item.getText().toString().toUpperCase());

                break;
            case R.id.all_item:
                selectTab(4);
                SombankAccountSummaryReport(all_item.getText().toString().toUpperCase());

                break;
        }
    }

    /**
     * Picks the new selected view and the three others, slides the previously selected view toward
     * the new tab, and restyles all four when the animation starts. A number outside 1 to 4 leaves
     * the four view fields unchanged, but selectItem only passes 1 to 4.
     */
    private void selectTab(int tabNumber) {
        if (tabNumber == 1) {
            selectedTextView = today_item;
            nonSelectedTextView1 = week_item;
            nonSelectedTextView2 = month_item;
            nonSelectedTextView3 = all_item;

        } else if (tabNumber == 2) {
            selectedTextView = week_item;
            nonSelectedTextView1 = today_item;
            nonSelectedTextView2 = month_item;
            nonSelectedTextView3 = all_item;

        } else if (tabNumber == 3) {
            selectedTextView = month_item;
            nonSelectedTextView1 = today_item;
            nonSelectedTextView2 = week_item;
            nonSelectedTextView3 = all_item;

        } else if (tabNumber == 4) {
            selectedTextView = all_item;
            nonSelectedTextView1 = today_item;
            nonSelectedTextView2 = week_item;
            nonSelectedTextView3 = month_item;

        }
        // This is the distance from the old tab to the new one, counted in widths of the selected
        // view. For example, going from tab 1 to tab 3 with tabs 120 pixels wide gives (3-1)*120 =
        // 240 to the right, and going back from 3 to 1 gives -240.
        float translationX = (tabNumber - selectedTabNumber) * selectedTextView.getWidth();
        TranslateAnimation animation = new TranslateAnimation(0, translationX, 0, 0);

        // The animation runs on the previously selected view. fillAfter is not set, so that view
        // returns to its place when the animation ends.
        if (selectedTabNumber == 1) {
            today_item.startAnimation(animation);
        } else if (selectedTabNumber == 2) {
            week_item.startAnimation(animation);
        } else if (selectedTabNumber == 3) {
            month_item.startAnimation(animation);
        } else if (selectedTabNumber == 4) {
            all_item.startAnimation(animation);
        }

        // The listener is attached after startAnimation but before the animation runs on a drawn
        // frame, so onAnimationStart still applies the new styling.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set background and styling for all items
                selectedTextView.setBackgroundResource(R.drawable.blue_background_my_qr_code);
                selectedTextView.setTypeface(null, Typeface.BOLD);
                selectedTextView.setTextColor(Color.WHITE);

                // The three tabs that are not selected get black, normal, transparent styling,
                // which removes the highlight from the tab selected before.
                nonSelectedTextView1.setTextColor(Color.BLACK);
                nonSelectedTextView1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nonSelectedTextView1.setTypeface(null, Typeface.NORMAL);

                nonSelectedTextView2.setTextColor(Color.BLACK);
                nonSelectedTextView2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nonSelectedTextView2.setTypeface(null, Typeface.NORMAL);

                nonSelectedTextView3.setTextColor(Color.BLACK);
                nonSelectedTextView3.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nonSelectedTextView3.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Stored last so that the next call measures its distance from this tab.
        selectedTabNumber = tabNumber;
    }

    @OnClick(R.id.recent_trans)
    void recentTrans() {
        // Fills lastFourTransBEList with fixed sample rows, then requests the real statement
        // whether or not isLoaded is already true.
        lastFourTransBEList = new ArrayList<>();
        lastFourTransBEList.add(new LastFourTransBE("02/feb", getString(R.string.last_four_desc), "200.00", "depit"));
        lastFourTransBEList.add(new LastFourTransBE("02/feb", getString(R.string.last_four_desc), "200.00", "credit"));
        lastFourTransBEList.add(new LastFourTransBE("02/feb", getString(R.string.last_four_desc), "200.00", "depit"));
        SombankAccountRecentStatement();
    }

    /**
     * Sets a new layout manager and adapter on each call, so a repeated fetch shows only the
     * latest list.
     */
    private void setRecentData(List<LastFourTransBE> lastFourTransBEList) {
        rv_last_four_trans.setHasFixedSize(true);
        LayoutManagerVertical llm = new LayoutManagerVertical(requireContext());
        rv_last_four_trans.setLayoutManager(llm);
        LastFourTransAdapter recentTransAdapter = new LastFourTransAdapter(lastFourTransBEList, getContext());
        rv_last_four_trans.setAdapter(recentTransAdapter);
    }

    private void showBottomSheetDialog(List<LastFourTransBE> lastFourTransBEList) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(R.layout.last_four_trans_bottom_sheet);
        // requireNonNull throws if the dialog has no window. The soft input mode asks for the
        // keyboard to be shown while the sheet is open.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // findViewById returns null if last_four_trans_bottom_sheet has no rv_last_four_trans, and
        // the next line would then throw.
        RecyclerView rv_bottom_sheet = bottomSheetDialog.findViewById(R.id.rv_last_four_trans);
        rv_bottom_sheet.setHasFixedSize(true);
        LayoutManagerVertical llm = new LayoutManagerVertical(requireContext());
        rv_bottom_sheet.setLayoutManager(llm);
        LastFourTransAdapter recentTransAdapter = new LastFourTransAdapter(lastFourTransBEList, getContext());
        rv_bottom_sheet.setAdapter(recentTransAdapter);
        bottomSheetDialog.show();
    }

    // Last four transactions
    private void SombankAccountRecentStatement() {
        // A progress dialog covers the request, and both callbacks hide it. isLoaded is set only
        // on success, so failures do not block a later retry.
        ProgressDialogHelper.showProgressDialog(requireContext());
        TMTLoginBE request = new TMTLoginBE();
        request.setAccountno(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber));
        dataProcessController.getTransferDataController().SombankAccountRecentStatement(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                isLoaded = true;
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse response = (CommonResponse) data;
                List<LastFourTransBE> transBEList = response.getLastfourtransbe();
                setRecentData(transBEList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Requests income, expense and balance rate for one period. Both the period type and the
     * account number are encrypted. The summary is shown only when the response arrives, and only
     * success makes the summary layout visible.
     */
    private void SombankAccountSummaryReport(String type) {
        TMTLoginBE request = new TMTLoginBE();
        request.setType(deSedeEncryption.encrypt(type));
        request.setAccountno(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber));
        request.setDeviceType("android");
        dataProcessController.getTransferDataController().SombankAccountSummaryReport(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                CommonResponse response = (CommonResponse) data;
                AccountSummaryReportBE accountSummaryReportBE = response.getAccountSummaryReportBE();
                if (account_summary_ln != null) {
                    account_summary_ln.setVisibility(View.VISIBLE);
                }
                // The balance rate must be numeric; see showBalanceRate.
                showBalanceRate(accountSummaryReportBE.getBalanceRate());
                setAccountSummary(accountSummaryReportBE);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // A status code of "-2" shows a zero summary instead of an error dialog, and any
                // other code opens the dialog. getStatusCode must be non-null here, because equals
                // is called on it.
                if (error.getStatusCode().equals("-2")) {
                    showBalanceRate("0");
                    income_tv.setText("$" + 0);
                    expense_tv.setText("$" + 0);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    /**
     * Shows the server's values as they arrive, with a dollar sign in front and no number
     * formatting.
     */
    private void setAccountSummary(AccountSummaryReportBE accountSummary) {
        income_tv.setText("$" + accountSummary.getIncome());
        expense_tv.setText("$" + accountSummary.getExpense());
    }

    @OnClick(R.id.show_recent_trans)
    void showHideRecentTrans(LinearLayout layout) {
        // Sets the sheet to expanded, then toggles on the state read back right away. The result
        // therefore depends on whether getState already reports EXPANDED in the same call.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnClick(R.id.see_more_tv)
    void seeMore() {
        // Opens the report screen through the one-argument replaceFragment, like the cards action
        // below.
        replaceFragment(FragmentReportNew.getInstance());
    }

    @OnClick(R.id.cards_screen_ln)
    void cardsScreen() {
        replaceFragment(FragmentCardsList.getInstance());
    }
    @OnClick(R.id.request_withdrawal_ln)
    void requestWithdrawal() {
        // Opens the screen without a beneficiary, and only once the confirm dialog has set
        // isRequest. The flag is static and this file never clears it, so it stays true for later
        // instances.
        if (isRequest) {
            replaceFragment(RequestWithdrawalFragment.getInstance());
        }
    }
}
