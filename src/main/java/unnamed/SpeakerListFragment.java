/*
 * newInstance stores the group in the arguments Bundle, and onCreateView reads it back to build a
 * vertical list of SpeakerItem rows through an inline adapter. The hosting activity must implement
 * SpeakerCallback, or the cast throws ClassCastException when the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The speakers of one group; picks and sample taps go to the activity as a SpeakerCallback.
 */
public final class SpeakerListFragment extends Fragment {
    public static final String GROUP = "group";

    public static SpeakerListFragment newInstance(SpeakerGroup group) {
        SpeakerListFragment fragment = new SpeakerListFragment();
        Bundle args = new Bundle();
        args.putSerializable(GROUP, group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speaker_list, container, false);
        // The group is read from the arguments, which the framework restores when it recreates the
        // fragment; requireArguments throws if no arguments were set.
        SpeakerGroup group = (SpeakerGroup) requireArguments().getSerializable(GROUP);
        // A group whose data is null makes getItemCount and the empty check below throw a
        // NullPointerException.
        List<Speaker> speakers = group.getData();
        SpeakerCallback callback = (SpeakerCallback) requireActivity();
        RecyclerView list = view.findViewById(R.id.speaker_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<SpeakerItem>() {
            @Override
            public SpeakerItem onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SpeakerItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.speaker_item, parent, false));
            }

            @Override
            public void onBindViewHolder(SpeakerItem holder, int position) {
                // Every row gets the same activity callback; only the speaker differs from one
                // position to the next.
                holder.bind(speakers.get(position), callback);
            }

            @Override
            public int getItemCount() {
                return speakers.size();
            }
        });
        // The empty view shows only when the group has no speakers. It is set once, because
        // nothing here changes the list afterwards.
        view.findViewById(R.id.speaker_empty).setVisibility(speakers.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
