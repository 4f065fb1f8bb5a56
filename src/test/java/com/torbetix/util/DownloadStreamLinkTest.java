package com.torbetix.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.links.StreamLink;

/** A movie's stream link handed to AppUtils.download opens the in-app download dialog for that link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadStreamLinkTest {

    @Test
    public void streamLinkOpensTheDownloadDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Media movie = new Media();
        movie.setId("7");
        movie.setTitle("Spider-Man: No Way");
        movie.setPosterPath("http://127.0.0.1:8080/p.jpg");
        StreamLink link = new Gson().fromJson(
                "{\"link\":\"http://127.0.0.1:8080/files/sample.wav\",\"referer\":\"http://ref\"}", StreamLink.class);

        AppUtils.download(activity, movie, link.getUrl(), link);
        shadowOf(Looper.getMainLooper()).idle();

        AddDownloadDialog dialog = (AddDownloadDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("add_download_dialog");
        AddInitParams params = dialog.requireArguments().getParcelable("init_params");
        assertEquals("http://127.0.0.1:8080/files/sample.wav", params.url);
        assertEquals("http://ref", params.referer);
        assertEquals("7", params.mediaId);
        assertEquals("Spider-ManNoWay", params.fileName);
    }
}
