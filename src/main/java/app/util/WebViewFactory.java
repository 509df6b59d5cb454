/*
 * Builds a web view inside a caller's container. It inflates a layout and gives the URL both to
 * the ActivityWebView and to the loading layout in it. It then links the loading view, adds the
 * whole inflated layout to the container, and sets an error page when no network is available.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnerex.mbti.heart.R;
import com.zalnerex.mbti.heart.ui.view.web.ActivityWebView;
import com.zalnerex.mbti.heart.ui.view.web.WebLoadingLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewFactory {
    public static final WebViewFactory instance = new WebViewFactory();

    @NotNull
    public final ActivityWebView createWebView(@NotNull Context context, @NotNull ViewGroup layout, @NotNull String url) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        Intrinsics.checkParameterIsNotNull(url, "url");
        logWeb("createWeb load context = " + context + ",url = " + url);
        // The layout is inflated with the container for its layout params but is not attached, so
        // it is configured first and then attached by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_webview_network_good, layout, false);
        View found = view.findViewById(R.id.voice_default_wb);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.voice_default_wb)");
        // The cast throws ClassCastException if the view with this id is not an ActivityWebView.
        ActivityWebView webView = (ActivityWebView) found;
        webView.setLoadUrl(url);
        found = view.findViewById(R.id.voice_webview_loading_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.voice_webview_loading_view)");
        ((WebLoadingLayout) found).bindUrl(url);
        RelativeLayout root = view.findViewById(R.id.voice_webview_root_rl);
        View loadingView = view.findViewById(R.id.voice_webview_loading_view);
        webView.setLoadingView(root, loadingView);
        layout.addView(view);
        // The network check comes last, so the view is already in the container when the error
        // page is set.
        if (!AppUtils.isNetworkAvailable()) {
            webView.setErrorPage("网络未连接");
        }

        return webView;
    }

    public final void logWeb(String msg) {
        AppLogger.log("ActivityWebView,msg = " + msg);
    }
}
