/*
 * Handles a tap on one quiz option: it reports the holder's adapter position to the adapter's
 * answer callback, then stores the same position as the view model's selected option before
 * refreshing the rows.
 */
package app.ui.levels;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerClickListener implements View.OnClickListener {
    public final OptionAdapter.OptionViewHolder holder;

    @Override
    public final void onClick(View view) {
        OptionAdapter.OptionViewHolder holder = this.holder;
        Function1<? super Integer, Unit> answerListener = holder.adapter.onAnswerListener;
        if (answerListener != null) {
            answerListener.invoke(holder.getAdapterPosition());
            this.holder.adapter.viewModel.selectedOption = this.holder.getAdapterPosition();
            // Redraw all options so the answer colours are shown
            this.holder.adapter.notifyDataSetChanged();
            return;
        }
        // Reached when onAnswerListener was never assigned, so the click fails here instead of
        // being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("answerListener");
        throw null;
    }

    public AnswerClickListener(OptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }
}
