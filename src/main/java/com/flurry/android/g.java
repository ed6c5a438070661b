/*
 * Calls access$2400 on the stored reporter only when access$2200 returns true.
 */
package com.flurry.android;

final class g extends bk
{
  private ac n;

  g(ac reporter)
  {
    this.n = reporter;
  }

  @Override
  public final void a()
  {
    if (ac.access$2200(this.n))
      ac.access$2400(this.n);
  }
}
