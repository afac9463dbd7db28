/*
 * Collects a reporter application: the text fields, gender, languages, an optional photo,
 * references and documents. The photo comes from the camera, after a runtime permission request,
 * or from a content pick. Document files also come from content picks. Both kinds of result arrive
 * in onActivityResult, which either stores the photo uri or adds a document row. References are
 * added through a dialog into referenceAdapter. submit checks the fields in a fixed order, builds
 * every part in memory, and shows a progress dialog until the upload answers; on success a dialog
 * ends the screen.
 */
package com.almebex.almebex.Reporter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Adapter.DocumentAdapter;
import com.almebex.almebex.Reporter.Adapter.ReporterReferenceAdapter;
import com.almebex.almebex.Reporter.Model.DocumentModel;
import com.almebex.almebex.Reporter.Model.RefernceModel;
import com.almebex.almebex.StaticPages.TermsActivity;
import com.almebex.almebex.Utils.FieldUtil;
import com.almebex.almebex.Utils.FileUtil;
import com.almebex.almebex.databinding.ActivityReporterApplicationFormBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The application to become a reporter: personal details, photo, references and documents.
 */
public class ReporterApplicationForm extends AppCompatActivity {
    ActivityReporterApplicationFormBinding binding;
    Context context;
    /**
     * Holds the references added through the dialog; submit sends them in list order.
     */
    ReporterReferenceAdapter referenceAdapter;
    DocumentAdapter documentAdapter;
    /**
     * Null while no photo is chosen; showPhoto sets it, the remove button clears it, and only
     * submit reads it.
     */
    Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reporter_application_form);
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        // The delete callback names referenceAdapter itself, but it runs only on a tap, after the
        // field has been assigned.
        referenceAdapter = new ReporterReferenceAdapter(context, pos -> referenceAdapter.removeData(pos));
        binding.rvRefernce.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRefernce.setAdapter(referenceAdapter);
        documentAdapter = new DocumentAdapter(context, new DocumentAdapter.ClickListener() {
            @Override
            public void onClick(DocumentModel model) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUri()));
                // Grants the viewing app read access to the content uri that was picked earlier.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

            @Override
            public void onDelete(int pos) {
                documentAdapter.removeData(pos);
            }
        });
        binding.documentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.documentRecyclerView.setAdapter(documentAdapter);

        binding.changeImageButton.setOnClickListener(view -> new MaterialDialog.Builder(context).title("Photo")
                .items("Take Photo", "Choose from Gallery")
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Position 0 is the camera; any other position opens the gallery picker.
                    if (position == 0) {
                        openCamera();
                    } else {
                        pick("image/*", Constants.RESULT_LOAD_IMAGE);
                    }
                }).show());
        binding.removePhoto.setOnClickListener(view -> {
            photoUri = null;
            // Clears any pending Glide load so that it cannot overwrite the placeholder set next.
            Glide.with(context).clear(binding.changeImageButton);
            binding.changeImageButton.setImageResource(R.drawable.ic_person);
            binding.removePhoto.setVisibility(View.GONE);
        });
        binding.acivAddReference.setOnClickListener(view -> addReference());
        binding.acivAttachment.setOnClickListener(view -> pick("*/*", Constants.SELECT_FILE));
        binding.tvTermsAndCondition.setOnClickListener(view -> startActivity(new Intent(context, TermsActivity.class)));
        binding.submitButton.setOnClickListener(view -> submit());
    }

    /**
     * CATEGORY_OPENABLE limits the choices to content that can be opened as a stream, which
     * FileUtil.toPart later reads.
     */
    private void pick(String mimeType, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    private void openCamera() {
        // Without the permission it asks and stops; onRequestPermissionsResult calls back in here
        // once the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            // No output uri is given, so the camera returns only a thumbnail bitmap in the extras.
            startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), Constants.REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial nothing happens, and tapping the photo again asks once more.
        if (requestCode == Constants.MY_PERMISSIONS_REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored, leaving the current photo and documents as they
        // were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constants.REQUEST_CAMERA && data.getExtras() != null) {
            // The camera hands back a thumbnail, kept as a file so it can be sent like a picked one.
            File file = new File(getCacheDir(), "photo.jpg");
            // Each capture overwrites the same cache file photo.jpg; try-with-resources closes the
            // stream even if compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                // The file uri is the same for every capture, which is why showPhoto bypasses
                // Glide's caches.
                showPhoto(Uri.fromFile(file));
            } catch (IOException e) {
                Toast.makeText(context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == Constants.RESULT_LOAD_IMAGE && data.getData() != null) {
            showPhoto(data.getData());
        } else if (requestCode == Constants.SELECT_FILE && data.getData() != null) {
            // Only the display name and the uri string are kept here; the file's bytes are read at
            // submit.
            documentAdapter.addData(new DocumentModel(FileUtil.getFileName(context, data.getData()), data.getData().toString()));
        }
    }

    private void showPhoto(Uri uri) {
        photoUri = uri;
        // Skipping the memory and disk caches makes a retaken photo at the same path show the new
        // image, not the old one.
        Glide.with(context).load(uri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.changeImageButton);
        binding.removePhoto.setVisibility(View.VISIBLE);
    }

    private void addReference() {
        // With autoDismiss(false) the Add button does not close the dialog by itself, so an empty
        // field can be reported while the typed text stays; each button dismisses it explicitly.
        new MaterialDialog.Builder(context).title("Add Reference").customView(R.layout.dialog_add_reference, true)
                .positiveText("Add").negativeText("Cancel").autoDismiss(false)
                .onPositive((dialog, which) -> {
                    View view = dialog.getCustomView();
                    String name = ((EditText) view.findViewById(R.id.et_reference_name)).getText().toString().trim();
                    String number = ((EditText) view.findViewById(R.id.et_reference_number)).getText().toString().trim();
                    if (name.isEmpty() || number.isEmpty()) {
                        Toast.makeText(context, "Enter the reference's name and number", Toast.LENGTH_SHORT).show();
                        // Returns without dismissing, so the user can finish the entry.
                        return;
                    }
                    // The type is "1" when the reporter button is checked and "2" otherwise,
                    // including when neither button is checked.
                    boolean reporter = ((RadioGroup) view.findViewById(R.id.rg_reference_type)).getCheckedRadioButtonId() == R.id.rb_reference_reporter;
                    referenceAdapter.addData(new RefernceModel(reporter ? "1" : "2", name, number));
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss()).show();
    }

    private boolean validateEmail() {
        // Returns false as soon as the basic check fails; the pattern is tested only after it
        // passes, so the field shows one error at a time.
        if (!FieldUtil.validate(binding.applicationEmailTil, "Email")) {
            return false;
        }
        if (!FieldUtil.text(binding.applicationEmailTil).matches(Constants.EMAIL_PATTERN)) {
            binding.applicationEmailTil.setError("Enter a valid email address");
            return false;
        }
        return true;
    }

    private String languages() {
        List<String> languages = new ArrayList<>();
        if (binding.cbEnglish.isChecked()) languages.add("English");
        if (binding.cbHindi.isChecked()) languages.add("Hindi");
        if (binding.cbUrdu.isChecked()) languages.add("Urdu");
        // Joins the checked languages in fixed order; English and Urdu, for example, give
        // "English,Urdu", and none gives an empty string.
        return String.join(",", languages);
    }

    /**
     * Checks every field, showing each error, and sends the application once all hold.
     */
    private void submit() {
        // Each check uses &= rather than &&, so every check still runs and each bad field shows
        // its own error at once; an empty name and a bad email are both marked, for example.
        boolean valid = FieldUtil.validate(binding.applicationNameTil, "Name");
        valid &= validateEmail();
        valid &= FieldUtil.validate(binding.applicationNumberTil, "Number");
        valid &= FieldUtil.validate(binding.applicationQualificationTil, "Qualification");
        valid &= FieldUtil.validate(binding.applicationAboutselfTil, "About yourself");
        if (!valid) {
            return;
        }
        // RadioGroup reports -1 when none of its buttons is checked.
        if (binding.rgGender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(context, "Please select your gender", Toast.LENGTH_SHORT).show();
            return;
        }
        if (languages().isEmpty()) {
            Toast.makeText(context, "Please select a news language", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!binding.cbTermsAndCondition.isChecked()) {
            Toast.makeText(context, "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
            return;
        }
        // All the form values go as form-data parts in one list, matching the single parts
        // parameter of applyAsReporter.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("name", FieldUtil.text(binding.applicationNameTil)));
        parts.add(MultipartBody.Part.createFormData("email", FieldUtil.text(binding.applicationEmailTil)));
        parts.add(MultipartBody.Part.createFormData("number", FieldUtil.text(binding.applicationNumberTil)));
        // The checked button's label is sent as the gender value, exactly as it is shown on
        // screen.
        parts.add(MultipartBody.Part.createFormData("gender", ((RadioButton) findViewById(binding.rgGender.getCheckedRadioButtonId())).getText().toString()));
        parts.add(MultipartBody.Part.createFormData("qualification", FieldUtil.text(binding.applicationQualificationTil)));
        parts.add(MultipartBody.Part.createFormData("languages", languages()));
        parts.add(MultipartBody.Part.createFormData("about", FieldUtil.text(binding.applicationAboutselfTil)));
        // This point is reached only with the terms box checked, so the value is always "1".
        parts.add(MultipartBody.Part.createFormData("terms_accepted", "1"));
        // The part names repeat for each reference, and the i-th type, name and number belong
        // together; two references, for example, add six parts in two triples.
        for (RefernceModel reference : referenceAdapter.getData()) {
            parts.add(MultipartBody.Part.createFormData("reference_type", reference.getRep_type()));
            parts.add(MultipartBody.Part.createFormData("reference_name", reference.getName()));
            parts.add(MultipartBody.Part.createFormData("reference_number", reference.getNumber()));
        }
        // Every file is read before anything is sent, so one unreadable file cancels the whole
        // submit.
        try {
            if (photoUri != null) {
                parts.add(FileUtil.toPart(context, "photo", photoUri, FileUtil.getFileName(context, photoUri)));
            }
            for (DocumentModel document : documentAdapter.getDocuments()) {
                // documents[] repeats once per file, and each file is sent under the display name
                // it was picked with.
                parts.add(FileUtil.toPart(context, "documents[]", Uri.parse(document.getUri()), document.getTitle()));
            }
        } catch (IOException e) {
            Toast.makeText(context, "A file could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        // progress(true, 0) shows an indeterminate spinner, which both callbacks dismiss.
        final MaterialDialog progress = new MaterialDialog.Builder(context).title("Sending")
                .content("Sending your application, please wait").progress(true, 0).show();
        ApiClient.getNetworkService().applyAsReporter(parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                progress.dismiss();
                // Only a 2xx answer counts as sent.
                if (response.isSuccessful()) {
                    // Because the dialog cannot be cancelled, OK is the only way out, and it
                    // closes the form.
                    new MaterialDialog.Builder(context).title("Thank you").cancelable(false)
                            .content("Your application has been sent. We will contact you soon.")
                            .positiveText("OK").onPositive((dialog, which) -> finish()).show();
                } else {
                    Toast.makeText(context, "The application could not be sent", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progress.dismiss();
                // The form stays filled, so the user can send it again.
                Toast.makeText(context, "The application could not be sent", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
