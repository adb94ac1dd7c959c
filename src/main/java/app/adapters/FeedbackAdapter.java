package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.FeedBackQuestionMaster;

import java.util.ArrayList;

/**
 * The feedback subjects listed in the question sheet. A tap marks that row, hands the question to
 * the callback (the feedback form) and tells the sheet the selection changed.
 */
public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.QuestionViewHolder> {
    public ArrayList<FeedBackQuestionMaster> questions = new ArrayList<>();
    public FeedbackQuestionCallback callback;
    public FeedbackSheetListener sheetListener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_reason_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        FeedBackQuestionMaster question = questions.get(position);
        holder.questionText.setText(question.getFeedBackQuestion());
        holder.selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            if (callback != null) callback.onFeedbackQuestionSelected(question);
            if (sheetListener != null) sheetListener.onSelectionChanged();
        });
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final ImageView selectedIcon;

        public QuestionViewHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.feedback_reason_text);
            selectedIcon = view.findViewById(R.id.reason_selected);
        }
    }
}
