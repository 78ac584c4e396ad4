// Stand-in for the class that the Android Gradle plugin's view binding generates from
// res/layout/progress_view_layout.xml (no Gradle here).
package app.bitmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ch.sytafen.wrapper.R;

public final class ProgressViewLayoutBinding {
  private final View rootView;

  public final ImageView brandImage;

  public final ProgressBar progressBar;

  private ProgressViewLayoutBinding(View rootView, ImageView brandImage, ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.progressBar = progressBar;
  }

  public View getRoot() {
    return rootView;
  }

  public static ProgressViewLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.progress_view_layout, null, false);
    // A missing view leaves its field null here; generated view binding throws
    // NullPointerException instead.
    return new ProgressViewLayoutBinding(root, root.findViewById(R.id.brandImage), root.findViewById(R.id.progressBar));
  }
}
