/*
 * Holds typed references to the views of the activity_wx_js_demo layout: six AppCompatButtons and
 * a WebView under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * the seven children in declaration order and returns a binding only when all of them exist.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityWxJsDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatButton btnH5;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatButton btnPayOffline;

  @NonNull
  public final AppCompatButton openMini;

  @NonNull
  public final AppCompatButton openWechat;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view before
   * calling here.
   */
  private ActivityWxJsDemoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn,
      @NonNull AppCompatButton btnH5, @NonNull AppCompatButton btnPay,
      @NonNull AppCompatButton btnPayOffline, @NonNull AppCompatButton openMini,
      @NonNull AppCompatButton openWechat, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnH5 = btnH5;
    this.btnPay = btnPay;
    this.btnPayOffline = btnPayOffline;
    this.openMini = openMini;
    this.openWechat = openWechat;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxJsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxJsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never passed as the attach target. The
    // root returned is the one from this layout, never the parent.
    View root = inflater.inflate(R.layout.activity_wx_js_demo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The root is added only after it
      // has been fully inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxJsDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When a lookup returns null and breaks out, id still
    // names that view for the error message below.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_h5;
      AppCompatButton btnH5 = rootView.findViewById(id);
      if (btnH5 == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_offline;
      AppCompatButton btnPayOffline = rootView.findViewById(id);
      if (btnPayOffline == null) {
        break missingId;
      }

      id = R.id.open_mini;
      AppCompatButton openMini = rootView.findViewById(id);
      if (openMini == null) {
        break missingId;
      }

      id = R.id.open_wechat;
      AppCompatButton openWechat = rootView.findViewById(id);
      if (openWechat == null) {
        break missingId;
      }

      // The only ID here in camelCase. If this view is not found, the message reports the name
      // exactly as spelled in the layout.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a LinearLayout. Any other root type
      // throws ClassCastException even if all seven buttons and the WebView were found.
      return new ActivityWxJsDemoBinding((LinearLayout) rootView, btn, btnH5, btnPay,
          btnPayOffline, openMini, openWechat, webView);
    }
    // getResourceName needs the view's Resources to map the int ID back to its name, for example a
    // form ending in :id/open_mini.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
