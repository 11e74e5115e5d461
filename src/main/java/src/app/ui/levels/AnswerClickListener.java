package app.ui.levels;

import android.view.View;

import f.h;
import f.l.a.l;
import f.l.b.f_2;

public final class AnswerClickListener implements View.OnClickListener {
    public final OptionAdapter.OptionViewHolder holder;

    @Override
    public final void onClick(View view) {
        OptionAdapter.OptionViewHolder holder = this.holder;
        // The listener must be set before any option is tapped, or the click ends in an exception
        // below.
        l<? super Integer, h> answerListener = holder.adapter.onAnswerListener;
        if (answerListener != null) {
            answerListener.e(holder.e());
            // Stores the holder's position as the chosen answer after notifying the listener, then
            // redraws the list.
            this.holder.adapter.viewModel.selectedAnswer = this.holder.e();
            // Redraw all options so the answer colours are shown
            this.holder.adapter.a_3.b();
            return;
        }
        f_2.g("answerListener");
        throw null;
    }

    public AnswerClickListener(OptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }
}
