/*
 * Header that a pull-to-refresh layout drives: state callbacks, its view, height changes while
 * pulling, and its resting height.
 */
package fr.pcsoft.wdjava.ui.refresh;

import android.view.View;

public interface PullHeader
  {

  void onPullToRefresh();

  void onReleaseToRefresh();

  void onRefreshing();

  View getView();

  void onHeightChangedWhilePulling(int pNewHeight,int pOldHeight);

  int getStandardViewHeight();
  }
