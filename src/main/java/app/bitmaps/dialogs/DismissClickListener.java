/*
 * Calls the presenter's cancel on every click, just as CancelClickListener does; only the class
 * differs.
 */
package app.bitmaps.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ChallengePresenter presenter;

    public DismissClickListener(ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.cancel();
    }
}
