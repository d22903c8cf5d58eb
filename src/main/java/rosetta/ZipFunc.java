/*
 * Func1 that starts a user session for each incoming CourseInfo using the bound text bundle, and
 * returns whatever startSessionWithCourse produces.
 */
package rosetta;

import rx.functions.Func1;

public final class ZipFunc
  implements Func1
{
  public final UserSessionManager2 userSessionManager;
  public final TextBundle2 bundle;

  public ZipFunc(UserSessionManager2 userSessionManager, TextBundle2 bundle)
  {
    this.userSessionManager = userSessionManager;
    this.bundle = bundle;
  }

  @Override
  public final Object call(Object course)
  {
    return this.userSessionManager.startSessionWithCourse(this.bundle, (CourseInfo)course);
  }
}
