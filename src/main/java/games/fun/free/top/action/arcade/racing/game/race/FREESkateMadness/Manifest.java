/*
 * Holds a single permission name as a string constant, built from the package name plus a suffix.
 */
package games.fun.free.top.action.arcade.racing.game.race.FREESkateMadness;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "games.fun.free.top.action.arcade.racing.game.race.FREESkateMadness.permission.C2D_MESSAGE"; 
  }
}
