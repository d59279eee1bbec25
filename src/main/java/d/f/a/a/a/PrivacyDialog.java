/*
 * A dialog whose layout is inflated in the constructor, so callers can set texts and click
 * listeners before it is shown. Each setter finds its view in that layout and overwrites the text
 * unless the given one is empty, and the three button setters forward clicks to their listener.
 * Nothing in this class dismisses the dialog; agree or cancel must close it inside the listener.
 */
package d.f.a.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.GATGJgsapp.xapp.R;

/**
 * 隐私政策弹框
 */
public class PrivacyDialog extends Dialog {

    public interface AgreeListener {
        void onClick();
    }

    public interface CancelListener {
        void onClick();
    }

    public interface LinkListener {
        void onClick();
    }

    private final View view;

    public PrivacyDialog(Activity activity) {
        super(activity);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
    }

    /** 设置文字，为空时保留布局里的文字 */
    private TextView text(int id, String text) {
        TextView textView = view.findViewById(id);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        return textView;
    }

    public void setTitleText(String title) {
        text(R.id.tv_title, title);
    }

    public void setMessage(String message) {
        text(R.id.tv_message, message);
    }

    public void setAgreeButton(String text, AgreeListener listener) {
        // A null listener is accepted here and only throws when the button is clicked.
        text(R.id.tv_agree, text).setOnClickListener(v -> listener.onClick());
    }

    public void setCancelButton(String text, CancelListener listener) {
        text(R.id.tv_cancel, text).setOnClickListener(v -> listener.onClick());
    }

    public void setLink(String text, LinkListener listener) {
        text(R.id.tv_link, text).setOnClickListener(v -> listener.onClick());
    }
}
