/*
 * Tests the de-watermark screen and the parse helpers against a local HTTP server whose answers
 * come from the pages map, which the server thread reads on every exchange. Each test fills the
 * map before it triggers a request; the screen test walks input checks, a redirected share link,
 * copying, saving and two failures, while the others call ParserFactory and UrlUtil directly.
 */
package com.ralnotia.camxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotia.camxc.parse.ParserFactory;
import com.ralnotia.camxc.parse.callback.ParseCallback;
import com.ralnotia.camxc.parse.error.ParseError;
import com.ralnotia.camxc.utils.UrlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeWatermarkTest extends AppTestBase {
    /** Path to answer: a page, or "->" and the Location of a redirect (none when empty). */
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Unknown paths get "", an empty 200 page, for which getRedirectUrl returns the url
            // unchanged.
            String page = pages.getOrDefault(exchange.getRequestURI().getPath(), "");
            if (page.startsWith("->")) {
                // A bare "->" sends a 302 with no Location, which getRedirectUrl returns as null.
                if (page.length() > 2) {
                    exchange.getResponseHeaders().add("Location", page.substring(2));
                }
                exchange.sendResponseHeaders(302, -1);
            } else {
                byte[] body = page.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "text/html");
                // The length is the UTF-8 byte count, which differs from the character count for
                // non-ASCII pages.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void shareTextGivesTheVideoWithoutWatermarkAndSavesIt() throws Exception {
        // The Douyin domain sits in the path, so the local share link still contains v.douyin.com;
        // its first hop redirects to the page.
        pages.put("/v.douyin.com/share/", "->" + base + "/v.douyin.com/page");
        // DOUYIN turns playwm into play, so a correct result points at /play/1.mp4 below.
        pages.put("/v.douyin.com/page", "<video src=\"" + base + "/playwm/1.mp4\"></video>");
        pages.put("/play/1.mp4", "VIDEO");
        grantStorage();
        MainActivity main = start();
        tab(main, 0).findViewById(R.id.douyinqushuiyin).performClick();
        DeWatermark1Activity screen = open(main, DeWatermark1Activity.class);
        EditText input = screen.findViewById(R.id.input);
        TextView result = screen.findViewById(R.id.result);

        screen.findViewById(R.id.fab).performClick();
        assertEquals("请粘贴分享链接", input.getError());
        input.setText("看看 https://example.com/v/1 的视频");
        screen.findViewById(R.id.fab).performClick();
        assertEquals("不支持的链接", result.getText().toString());

        input.setText("复制打开抖音，" + base + "/v.douyin.com/share/ 看看作品");
        screen.findViewById(R.id.fab).performClick();
        // Parsing runs on another thread; waitFor idles the main looper until the result text is
        // set.
        waitFor(() -> result.getText().toString().startsWith("http"));
        assertEquals(base + "/play/1.mp4", result.getText().toString());
        screen.findViewById(R.id.button1).performClick();
        assertEquals(base + "/play/1.mp4", screen.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
        screen.findViewById(R.id.button2).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "camxc/去水印").listFiles();
        assertTrue(saved[0].getName().matches("Video-\\d\\d-\\d\\d-\\d\\d\\.mp4"));
        assertEquals("VIDEO", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));

        pages.put("/v.douyin.com/page", "<p>no video</p>");
        screen.findViewById(R.id.fab).performClick();
        waitFor(() -> result.getText().toString().equals("解析失败"));
        pages.put("/v.douyin.com/page", "<video src=\"" + base + "/gone.mp4\"></video>");
        // A bare "->" gives the video src a 302 with no Location, so its redirect is null and the
        // screen shows REDIRECT_URL_NULL's message.
        pages.put("/gone.mp4", "->");
        screen.findViewById(R.id.fab).performClick();
        waitFor(() -> result.getText().toString().equals(ParseError.REDIRECT_URL_NULL.getMessage()));
    }

    @Test
    public void eachPlatformTurnsItsVideoSrcIntoTheVideoUrl() {
        // A protocol-relative address; XIGUA and WEISHI put http: in front of it.
        String host = "//127.0.0.1:" + server.getAddress().getPort();
        assertEquals("true " + base + "/play/2.mp4", parse("v.douyin.com", base + "/playwm/2.mp4"));
        // KUAISHOU has no converter, and its src comes back unchanged, playwm included.
        assertEquals("true " + base + "/playwm/2.mp4", parse("v.kuaishou.com", base + "/playwm/2.mp4"));
        assertEquals("true http:" + host + "/3.mp4", parse("v.ixigua.com", host + "/3.mp4"));
        assertEquals("true http:" + host + "/4.mp4", parse("isee.weishi.qq.com", host + "/4.mp4"));
        // A douyin link outside the v.douyin.com domain gets no parser.
        assertNull(new ParserFactory().getParser("https://www.douyin.com/video/1"));
    }

    @Test
    public void urlsAreFoundAndRedirectedOneStep() {
        assertEquals("https://v.douyin.com/Ab1/", UrlUtil.getUrl("7.9 复制链接https://v.douyin.com/Ab1/ 打开"));
        assertEquals("", UrlUtil.getUrl("没有链接"));
        pages.put("/a", "->" + base + "/b");
        pages.put("/b", "->" + base + "/c");
        // Only one hop is taken: /a gives /b even though /b redirects on to /c.
        assertEquals(base + "/b", UrlUtil.getRedirectUrl(base + "/a"));
        assertEquals(base + "/c", UrlUtil.getRedirectUrl(base + "/c"));
        server.stop(0);
        // With the server stopped the connection fails, and the IOException path returns the url
        // as given.
        assertEquals(base + "/a", UrlUtil.getRedirectUrl(base + "/a"));
    }

    /** What the parser of the link's platform returns and calls back for a page whose video has the src. */
    private String parse(String domain, String src) {
        // One-element array so the anonymous callback can store a result the method then reads;
        // captured locals must be effectively final.
        String[] answer = {""};
        boolean parsed = new ParserFactory().getParser("https://" + domain + "/x").parseHtml(
                "<video src=\"" + src + "\"></video>", new ParseCallback() {
                    @Override
                    public void success(String url) {
                        answer[0] = url;
                    }

                    @Override
                    public void error(ParseError error) {
                        answer[0] = error.name();
                    }
                });
        return parsed + " " + answer[0];
    }
}
