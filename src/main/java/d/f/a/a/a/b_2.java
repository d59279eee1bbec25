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
public class b_2 extends Dialog {

    public interface f_2 {
        void a();
    }

    public interface d_2 {
        void a();
    }

    public interface e_2 {
        void a();
    }

    private final View view;

    public b_2(Activity activity) {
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

    public void j(String title) {
        text(R.id.tv_title, title);
    }

    public void g(String message) {
        text(R.id.tv_message, message);
    }

    public void k(String text, f_2 listener) {
        text(R.id.tv_agree, text).setOnClickListener(v -> listener.a());
    }

    public void h(String text, d_2 listener) {
        text(R.id.tv_cancel, text).setOnClickListener(v -> listener.a());
    }

    public void i(String text, e_2 listener) {
        text(R.id.tv_link, text).setOnClickListener(v -> listener.a());
    }
}
