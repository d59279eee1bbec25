/*
 * Home tab: xUtils builds its view from @ContentView and wires the tv_sport click, which opens
 * SportActivity.
 */
package d.f.a.a.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.GATGJgsapp.xapp.R;
import com.pelvonor.app.healthmanager.activity.SportActivity;
import com.pelvonor.app.healthmanager.utils.RxActivityTool;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.x;

/**
 * 首页
 */
@ContentView(R.layout.fragment_home)
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inject inflates the annotated layout and binds the @Event method, which is private and
        // reached reflectively.
        return x.view().inject(this, inflater, container);
    }

    @Event(value = {R.id.tv_sport})
    private void onClick(View view) {
        // getActivity() is null after detach, so a late click would throw inside skipActivity.
        RxActivityTool.skipActivity(getActivity(), SportActivity.class);
    }
}
