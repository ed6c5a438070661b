/*
 * Passes the stored object's c and b fields to access$2600.
 */
package com.flurry.android;

final class s extends bk
{
  private a O;

  s(a params)
  {
    this.O = params;
  }

  @Override
  public final void a()
  {
    FlurryAgent.access$2600(this.O.c, this.O.b);
  }
}
