/*
 * Binds the fragment_ranking_v2 layout's progress bar, RecyclerView and two text views to final
 * typed fields under a ConstraintLayout root. The inflate overloads build the view tree. bind then
 * finds each required view by id and throws for the first one that is absent. Only when all are
 * found does the private constructor store them.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentRankingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTopPerformer;

  private FragmentRankingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRankings,
      @NonNull TextView tvDateRange, @NonNull TextView tvTopPerformer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvRankings = rvRankings;
    this.tvDateRange = tvDateRange;
    this.tvTopPerformer = tvTopPerformer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so bind receives the layout root. A true attachToParent
    // then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_ranking_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress_bar, rv_rankings, tv_date_range, tv_top_performer. id is
    // set before each, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rankings;
      RecyclerView rvRankings = rootView.findViewById(id);
      if (rvRankings == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_top_performer;
      TextView tvTopPerformer = rootView.findViewById(id);
      if (tvTopPerformer == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a ConstraintLayout fails this
      // cast.
      return new FragmentRankingV2Binding((ConstraintLayout) rootView, progressBar, rvRankings,
          tvDateRange, tvTopPerformer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
