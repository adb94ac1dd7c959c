/*
 * Abstract data-binding base for the feedback question layout. It holds the root RelativeLayout
 * and its RecyclerView, and inflate lets DataBindingUtil build the generated subclass for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public abstract class FragmentFeedbackQuestionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;

    public FragmentFeedbackQuestionBinding(Object obj, View view, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        // The last argument is the local field count, and zero means this binding registers no
        // observable fields.
        super(obj, view, 0);
        this.container = relativeLayout;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_feedback_question, the layout this base binds (feedback question sheet). */
    public static FragmentFeedbackQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate supplies the cast to this base type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_question, root, attachToRoot);
    }
}
