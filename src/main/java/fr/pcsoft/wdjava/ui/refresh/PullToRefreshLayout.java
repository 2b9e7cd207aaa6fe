package fr.pcsoft.wdjava.ui.refresh;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.thread.MainHandler;
import fr.pcsoft.wdjava.ui.fastscroll.DisplayDimens;
import fr.pcsoft.wdjava.ui.fastscroll.ScrollHost;

/**
 * Layout permettant de tirer vers le bas pour rafraichir comme sur les listes grippées. Ce layout doit contenir un
 * Header qu'il gère.
 */
public final class PullToRefreshLayout
  extends LinearLayout
  {
  private boolean         canPull;
  PullState         state;
  PullHeader     header;
  private View            scrollableView;
  private boolean         pulling;
  private int             downX;
  private int             downY;
  private int             flags;
  private PullStateListener listener;
  private long            lastResetTime;



  @Override
  public final boolean dispatchTouchEvent(final MotionEvent ev)
    {
    boolean r;
    if (scrollableView==null)
      {
      r=super.dispatchTouchEvent(ev);
      }
    else
      {
      boolean pullDisabled=((flags & 1)==1|| !scrollableView.isEnabled());
      if (pullDisabled)
        {
        r=super.dispatchTouchEvent(ev);
        }
      else
        {
        final int action=ev.getActionMasked();
        r=isBusy() && ((flags & 2)==0);
        if (!r)
          {
          switch (action)
            {
              case MotionEvent.ACTION_DOWN:
                // On ignore les appuis sur le bord de l'écran
                if (ev.getEdgeFlags()!=0)
                  {
                  return super.dispatchTouchEvent(ev);
                  }
                // On ne permet le pull to refresh que si la liste fils est
                // sur son
                // index 0
                canPull=! scrollableView.canScrollVertically(-1);

                // On vérifie que la précédente annulation n'est pas trop
                // récente
                // si c'est le cas, on l'annule
                if (lastResetTime>0 && ev.getEventTime()<lastResetTime)
                  {
                  canPull=false;
                  }

                if (canPull)
                  {
                  // On enregistre la coordonnée actuelle du doigt
                  downX=(int)ev.getX();
                  downY=(int)ev.getY();
                  }
                break;

              case MotionEvent.ACTION_MOVE:
                {
                // On récupère la distance parcourue depuit le début de l'action
                final int deltaX=(int)(downX-ev.getX());
                final int deltaY=(int)(downY-ev.getY());
                final int absYDelta=Math.abs(deltaY);

                // On vérifie ici le scrolling : en cas de scrolling
                // vertical, on passe l'action en ACTION_CANCEL
                if (!pulling && canPull && deltaY<=1 && absYDelta > DisplayDimens.TOUCH_SLOP /2 && absYDelta>Math.abs(deltaX))
                  {
                  // On dit que l'on va scrollé
                  pulling=true;

                  // Et on ordonne de décrocher toute action en cours sur la
                  // liste
                  final MotionEvent cancelEvent=MotionEvent.obtain(ev);
                  cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                  super.dispatchTouchEvent(cancelEvent);
                  cancelEvent.recycle();
                  }

                // Nous sommes en scrolling
                if (pulling)
                  {
                  if (!isBusy())
                    {
                    // On récupère la position du doigt
                    final int pointerY=(int)(ev.getY()-downY);

                    // On récupère la hauteur de base du header
                    final int standardHeaderSize=header.getStandardViewHeight();

                    int newY=pointerY>0 ? pointerY : 0;

                    if (newY>standardHeaderSize)
                      {
                      newY=standardHeaderSize+((newY-ScrollHost.getOffset(header.getView()))/2);
                      }

                    applyHeight(newY);

                    setState(newY>standardHeaderSize ? PullState.RELEASE_TO_REFRESH : PullState.PULL_TO_REFRESH);
                    }
                  return true;
                  }
                break;
                }

              case MotionEvent.ACTION_UP:
              case MotionEvent.ACTION_CANCEL:
                if (pulling)
                  {
                  pulling=false;
                  canPull=false;
                  if (state==PullState.RELEASE_TO_REFRESH)
                    {
                    MainHandler.post(new PullResetTask(this));
                    }
                  else
                    {
                    if (!isBusy())
                      {
                      setState(PullState.RESET);
                      }
                    }
                  }
                break;
            }

          r=super.dispatchTouchEvent(ev);
          }
        }
      }
    return r;
    }

  void applyHeight(final int height)
    {
    final android.view.ViewGroup.LayoutParams params=header.getView().getLayoutParams();
    if (params.height!=height)
      {
      header.onHeightChangedWhilePulling(height,params.height);
      params.height=height;
      requestLayout();
      }
    }

  void setState(final PullState newState)
    {
    if (state!=newState)
      {
      state=newState;

      final boolean refreshRunning=state!=PullState.RESET;

      if (header!=null)
        {
        final View content=header.getView();
        if (refreshRunning && content.getVisibility()!=View.VISIBLE)
          {
          if (state==PullState.MANUAL_REFRESHING)
            {
            applyHeight(header.getStandardViewHeight());
            }
          content.setVisibility(View.VISIBLE);
          requestLayout();
          }
        if (!refreshRunning && content.getVisibility()==View.VISIBLE)
          {
          content.setVisibility(View.GONE);
          requestLayout();
          }
        }

      switch (state)
        {
        case PULL_TO_REFRESH:
          header.onPullToRefresh();
          break;

        case RELEASE_TO_REFRESH:
          header.onReleaseToRefresh();
          break;

        case REFRESHING:
        case MANUAL_REFRESHING:
          header.onRefreshing();
          break;

        case RESET:
          lastResetTime=SystemClock.uptimeMillis();
          break;
        }

      if (listener!=null)
        {
        listener.onStateChanged(state);
        }
      }
    }

  private boolean isBusy()
    {
    return state==PullState.REFRESHING || state==PullState.MANUAL_REFRESHING;
    }

  private static final String TEXT;
  static
    {
    char[] q = "".toCharArray();

    if (q.length < 2 && q.length > 0)
    {
      q[0] ^= 2;
    }

    for (int qi = 0, qj = q.length; qj > qi; qi++)
    {
      q[qi] =(char)(q[qi] ^ (
        ((qi % 5) == 0) ?
          51 :
        ((qi % 5) == 1) ?
          74 :
        (((qi % 5) == 2) ?
          3 :
        (((qi % 5) == 3) ?
          34 :
          2))));
    }

    TEXT = new String(q).intern();
  }

  protected PullToRefreshLayout()
    {
    super(null);
    }
  }
