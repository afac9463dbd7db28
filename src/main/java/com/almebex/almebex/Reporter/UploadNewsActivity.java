/*
 * Lets a reporter write a headline and story, attach media, and post them all in one multipart
 * request. Each add button opens the system picker with a mime filter. onActivityResult sorts the
 * returned file into a kind and adds it to the adapter, whose running total is checked against the
 * stored upload limit. submit checks both fields, reads each attached file into a form part and
 * queues the upload. Its callbacks restore the button and progress bar, and a successful response
 * closes the screen.
 */
package com.almebex.almebex.Reporter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Adapter.CustomRecyclerViewAdapter;
import com.almebex.almebex.Reporter.Model.DataAttachModel;
import com.almebex.almebex.Utils.FieldUtil;
import com.almebex.almebex.Utils.FileUtil;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.databinding.ActivityUploadNewsBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A reporter writes a news item, attaches images, videos and audio within their upload limit, and
 * sends it.
 */
public class UploadNewsActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used by submit and the upload callbacks to read the fields and toggle
     * the progress bar and button.
     */
    ActivityUploadNewsBinding binding;
    Context context;
    /**
     * Holds the attached files: its total size gates new picks, and its image, video and audio
     * lists feed submit.
     */
    CustomRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_news);
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        adapter = new CustomRecyclerViewAdapter(context, new CustomRecyclerViewAdapter.ClickListener() {
            @Override
            public void onClick(DataAttachModel item, int pos) {
                // The viewer gets the attachment's uri and the mime type its name gives; the read
                // grant lets the receiving app open a content: uri it could not otherwise read.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(item.getUri(), Constants.getMimeType(item.getTitle()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

            @Override
            public void onDelete(DataAttachModel item, int pos) {
                adapter.removeData(item, pos);
            }
        });
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMedia.setAdapter(adapter);
        binding.addImageButton.setOnClickListener(view -> pickFile("image/*"));
        binding.addVideoButton.setOnClickListener(view -> pickFile("video/*"));
        binding.addAudioButton.setOnClickListener(view -> pickFile("audio/*"));
        binding.submitNewsButton.setOnClickListener(view -> submit());
    }

    private void pickFile(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // All three pickers share the SELECT_FILE request code, so the kind is worked out from the
        // returned file, not from which button was pressed.
        startActivityForResult(intent, Constants.SELECT_FILE);
    }

    /**
     * A picked file joins the list as an Image, Video or Audio by its mime type, unless it would
     * take the total over the reporter's upload limit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a uri adds nothing.
        if (requestCode != Constants.SELECT_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String title = FileUtil.getFileName(context, uri);
        double size = FileUtil.getFileSize(context, uri);
        // The file name's extension is tried first; the content resolver's type is used when the
        // name gives null.
        String mimeType = Constants.getMimeType(title);
        if (mimeType == null) {
            mimeType = getContentResolver().getType(uri);
        }
        // Only the mime prefix counts: "video/mp4" becomes Video, "audio/mpeg" Audio and
        // "image/png" Image; any other type, or none, gives the empty string and is refused.
        String type = mimeType == null ? "" : mimeType.startsWith("video") ? "Video" : mimeType.startsWith("audio") ? "Audio" : mimeType.startsWith("image") ? "Image" : "";
        if (type.isEmpty()) {
            Toast.makeText(context, "Only images, videos and audio can be attached", Toast.LENGTH_SHORT).show();
        } else if (adapter.getTotalFileSize() + size > PreferenceUtil.getMrp_upload_limit()) {
            // Reached when the current total plus this file goes over the limit, all in megabytes:
            // with 4.5 MB attached, a 1 MB pick and a 5 MB limit, 5.5 > 5 refuses it, while
            // landing exactly on 5 is allowed.
            Toast.makeText(context, "Files can total at most " + PreferenceUtil.getMrp_upload_limit() + " MB", Toast.LENGTH_LONG).show();
        } else {
            adapter.addData(new DataAttachModel(type, uri, title, size));
        }
    }

    private void submit() {
        // The headline is checked before the if so that both fields show their error at once;
        // inside the condition, short-circuiting would skip it whenever News fails.
        boolean headlineValid = FieldUtil.validate(binding.uploadHeadlineTil, "Headline");
        if (!FieldUtil.validate(binding.uploadNewsTil, "News") || !headlineValid) {
            return;
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        // Parts go in image, video, audio order, whatever order the files were picked in.
        List<DataAttachModel> attached = new ArrayList<>(adapter.getImageFiles());
        attached.addAll(adapter.getVideoFiles());
        attached.addAll(adapter.getAudioFiles());
        try {
            for (DataAttachModel model : attached) {
                // Each file is read whole into memory and sent under the part name files[].
                files.add(FileUtil.toPart(context, "files[]", model.getUri(), model.getTitle()));
            }
        } catch (IOException e) {
            // One unreadable file stops the whole submit before the spinner shows or any request
            // starts.
            Toast.makeText(context, "A file could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaType text = MediaType.parse("text/plain");
        // Disabling the button while the call runs stops a second tap from posting twice; both
        // callbacks undo this.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitNewsButton.setEnabled(false);
        // The reporter id comes from stored preferences, and the headline and story are sent as
        // typed, without the trimming that validation applies, each as a text/plain part.
        ApiClient.getNetworkService().uploadNews(RequestBody.create(text, PreferenceUtil.getMrp_id()),
                RequestBody.create(text, binding.uploadHeadlineTil.getEditText().getText().toString()),
                RequestBody.create(text, binding.uploadNewsTil.getEditText().getText().toString()), files)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.submitNewsButton.setEnabled(true);
                        if (response.isSuccessful()) {
                            Toast.makeText(context, "News uploaded", Toast.LENGTH_SHORT).show();
                            // Only a successful response closes the screen; on failure the screen
                            // stays with its attachments for another try.
                            finish();
                        } else {
                            Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.submitNewsButton.setEnabled(true);
                        Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
