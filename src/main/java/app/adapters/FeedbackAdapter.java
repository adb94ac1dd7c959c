/*
 * Binds a list of feedback questions to text rows and attaches a tap listener to each row. The
 * list and both listener fields are public and start as an empty list and nulls, so the adapter's
 * owner assigns them; the adapter itself reads only the list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.FeedBackQuestionMaster;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;

/**
 * The feedback subjects listed in the question sheet. A tap on a row tells the sheet and hands the
 * question to the callback (the feedback form), through ClickDispatcher kind 4.
 */
public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.QuestionViewHolder> {
    public ArrayList<FeedBackQuestionMaster> questions = new ArrayList<>();
    public FeedbackQuestionCallback callback;
    public FeedbackSheetListener sheetListener;

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_reason_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        holder.questionText.setText(questions.get(position).getFeedBackQuestion());
        // Each bind sets a new listener carrying this adapter and the holder, replacing the one a
        // recycled row kept from an earlier item.
        holder.itemView.setOnClickListener(new ClickDispatcher(4, this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never reached for it.
        return questions != null ? questions.size() : 0;
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;

        public QuestionViewHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.feedback_reason_text);
        }
    }
}
