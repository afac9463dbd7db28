/*
 * Signs a reporter in with a username and password, stores the returned profile in PreferenceUtil
 * on success and opens ReporterActivity. onCreate skips the form when PreferenceUtil already
 * reports a login; otherwise it wires error-clearing text watchers and the login button. A button
 * tap validates both fields, shows a blocking progress dialog and posts the credentials through
 * ApiClient. The asynchronous callback either saves the session and finishes, or shows a retry
 * dialog, and in every path closes the progress dialog.
 */
package com.almebex.almebex.Reporter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.LoginResponse;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.databinding.ActivityReporterLoginBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReporterLoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null when onCreate forwards an already logged-in user, so nothing may touch it on that
     * path.
     */
    ActivityReporterLoginBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;
        // Checked before any layout is set, so a returning reporter goes straight to
        // ReporterActivity, and finish() takes this screen off the back stack.
        if (PreferenceUtil.isLoggedIn()) {
            startActivity(new Intent(context, ReporterActivity.class));
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_reporter_login);
            // Keeps the soft keyboard closed when the screen opens, even though the fields can
            // take focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            setSupportActionBar(binding.toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("");
            }

            binding.reporterLoginUsername.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clears an earlier "cannot be empty" error as soon as the user edits the
                    // field, without validating again.
                    binding.reporterLoginUsername.setError(null);
                }
            });

            binding.reporterLoginPassword.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same error clearing for the password field.
                    binding.reporterLoginPassword.setError(null);
                }
            });

            binding.reporterLoginButton.setOnClickListener(this);
        }
    }

    /**
     * Sets or clears the field's error as a side effect, so calling it also changes what the user
     * sees.
     */
    public boolean validateUsername() {
        if (binding.reporterLoginUsername.getEditText().getText().toString().isEmpty()) {
            binding.reporterLoginUsername.setError("Username field cannot be empty");
            return false;
        } else {
            binding.reporterLoginUsername.setError(null);
            return true;
        }
    }

    public boolean validatePassword() {
        if (binding.reporterLoginPassword.getEditText().getText().toString().isEmpty()) {
            binding.reporterLoginPassword.setError("Password field cannot be empty");
            return false;
        } else {
            binding.reporterLoginPassword.setError(null);
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        // The && short-circuits. With both fields empty only the username error appears, and the
        // password is checked only once the username has text.
        if (validateUsername() && validatePassword()) {
            // Indeterminate progress that an outside touch cannot close; only the two callbacks
            // below dismiss it.
            final MaterialDialog materialDialog =
                    new MaterialDialog.Builder(context)
                    .title("Loading")
                    .content("Logging you in Please Wait")
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                            .widgetColorRes(R.color.colorAccent)
                    .show();

            String email_id = binding.reporterLoginUsername.getEditText().getText().toString();
            String password = binding.reporterLoginPassword.getEditText().getText().toString();

            // enqueue runs the request off the main thread, and Retrofit delivers the callback on
            // the main thread, so views and dialogs can be touched there.
            Call<LoginResponse> call = ApiClient.getNetworkService().login(email_id, password);

            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    // Success means a body was parsed and its data field equals "success"; any
                    // other status, or an empty body, falls through to the retry dialog.
                    if (response.body() != null && response.body().getData().equals("success")){
                        PreferenceUtil.setLoggedIn(true);
                        // The profile values all come from the first entry of msg.
                        PreferenceUtil.setMrp_id(response.body().getMsg().get(0).getMrpId());
                        PreferenceUtil.setMrp_name(response.body().getMsg().get(0).getMrpName());
                        PreferenceUtil.setMrp_profile_pic(response.body().getMsg().get(0).getMrpProfilePic());
                        PreferenceUtil.setMrp_language(response.body().getMsg().get(0).getMrpNewsLanguage());
                        // The credentials are read from the text boxes again rather than from
                        // email_id and password.
                        PreferenceUtil.setMrp_email_id(binding.reporterLoginUsername.getEditText().getText().toString());
                        PreferenceUtil.setMrp_password(binding.reporterLoginPassword.getEditText().getText().toString());
                        // The upload limit arrives as text and is stored as a double.
                        PreferenceUtil.setMrp_upload_limit(Double.parseDouble(response.body().getMsg().get(0).getMrp_upload_limit()));
                        Intent i = new Intent(context, ReporterActivity.class);
                        startActivity(i);
                        // Finishing here removes the login screen, so Back from ReporterActivity
                        // does not return to it.
                        finish();
                    }
                    else {
                        // autoDismiss(false) means the Retry button does not close the dialog by
                        // itself, hence the explicit dismiss. cancelable(false) blocks Back and
                        // outside touches.
                        new MaterialDialog.Builder(context).title(":(").autoDismiss(false).cancelable(false).content(Html.fromHtml("The login credentials did not match. <b>Please retry</b>")).positiveText("Retry").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    // Runs after either branch, so the progress dialog closes whether or not the
                    // login succeeded.
                    materialDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                    // A network or parsing failure shows the same message as rejected credentials.
                    new MaterialDialog.Builder(context).title(":(").autoDismiss(false).cancelable(false).content(Html.fromHtml("The login credentials did not match. <b>Please retry</b>")).positiveText("Retry").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
                    materialDialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
