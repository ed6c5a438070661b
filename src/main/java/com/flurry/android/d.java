/*
 * Unless the agent's aN flag is already set, this first calls b with the stored context, then
 * passes agent, context and flag to access$2300.
 */
package com.flurry.android;

import android.content.Context;

final class d extends bk
{
  private FlurryAgent c;
  private Context b;
  private boolean f;

  d(FlurryAgent agent, Context context, boolean flag)
  {
    this.c = agent;
    this.b = context;
    this.f = flag;
  }

  @Override
  public final void a()
  {
    if (!this.c.aN)
      this.c.b(this.b);
    FlurryAgent.access$2300(this.c, this.b, this.f);
  }
}
