package app.solver;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (a 3x3 matrix) */
public class Matrix {
    public final float[] values = new float[9];
}
