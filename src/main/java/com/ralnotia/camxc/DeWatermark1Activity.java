/*
 * Turns a pasted share text into a video address, then copies that address or downloads the video.
 * parse() pulls the URL out of the text and picks a Parser for it. On a worker thread it follows
 * redirects, fetches the page with Jsoup and hands the HTML to the parser. A success callback
 * stores videoUrl, which copy() and download() require and which each new parse clears first. A
 * download streams the address into a timestamped .mp4 under external storage on another thread
 * and reports back through a toast on the UI thread.
 */
package com.ralnotia.camxc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.parse.Parser;
import com.ralnotia.camxc.parse.ParserFactory;
import com.ralnotia.camxc.parse.callback.ParseCallback;
import com.ralnotia.camxc.parse.error.ParseError;
import com.ralnotia.camxc.utils.UrlUtil;

import org.jsoup.Jsoup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * De-watermark: finds the video behind a pasted share link, copies its address or downloads it
 * to <app_name>/去水印/.
 */
public class DeWatermark1Activity extends BaseActivity {
    private EditText input;
    private TextView result;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_watermark);
        initToolbar();
        input = findViewById(R.id.input);
        result = findViewById(R.id.result);
        findViewById(R.id.fab).setOnClickListener(v -> parse());
        findViewById(R.id.button1).setOnClickListener(v -> copy());
        findViewById(R.id.button2).setOnClickListener(v -> download());
    }

    private void parse() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            input.setError("请粘贴分享链接");
            return;
        }
        String url = UrlUtil.getUrl(text);
        Parser parser = new ParserFactory().getParser(url);
        // Cleared before the support check, so an unsupported or failed link leaves nothing for
        // copy() and download() to use.
        videoUrl = null;
        if (parser == null) {
            result.setText("不支持的链接");
            return;
        }
        result.setText("解析中…");
        // The network work runs off the UI thread, and the text change comes back through
        // runOnUiThread.
        new Thread(() -> {
            // A one-slot array lets the callback change the text shown later. It keeps the failure
            // text if fetching throws, or if no callback has set it by the time parseHtml returns.
            String[] message = {"解析失败"};
            try {
                String html = Jsoup.connect(UrlUtil.getRedirectUrl(url)).get().html();
                parser.parseHtml(html, new ParseCallback() {
                    @Override
                    public void success(String video) {
                        videoUrl = video;
                        message[0] = video;
                    }

                    @Override
                    public void error(ParseError error) {
                        message[0] = error.getMessage();
                    }
                });
            } catch (IOException ignored) {
            }
            runOnUiThread(() -> result.setText(message[0]));
        }).start();
    }

    private void copy() {
        if (videoUrl == null) {
            ToastUtil.show(this, "请先解析链接");
            return;
        }
        getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("video", videoUrl));
        ToastUtil.show(this, "已复制");
    }

    private void download() {
        if (videoUrl == null) {
            ToastUtil.show(this, "请先解析链接");
            return;
        }
        // Copied to a local so that this download keeps its address even if a later parse changes
        // the field.
        String url = videoUrl;
        File file = new File(Environment.getExternalStorageDirectory(), folder("去水印") + "Video-" + now("HH-mm-ss") + ".mp4");
        ToastUtil.show(this, "开始下载");
        new Thread(() -> {
            // Creates the folder chain so that FileOutputStream can open the file.
            file.getParentFile().mkdirs();
            String message = "已保存到 " + file.getAbsolutePath();
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. Any
            // IOException, from the connection or from a write, replaces the success message.
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                message = "下载失败";
            }
            // An effectively final copy, because message is reassigned and the lambda can only
            // capture final values.
            String done = message;
            runOnUiThread(() -> ToastUtil.show(this, done));
        }).start();
    }
}
