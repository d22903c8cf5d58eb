package rosetta;

public class ArcPathDrawer extends ra0 {
    float arcOffset = -1.0F;

    @Override
    public void a(ab0 path, float angle, float factor, float radius) {
        path.o(0.0F, radius * factor, 180.0F, 180.0F - angle);
        // sin(90° − angle) equals cos(angle). With angle 30, radius 10 and factor 1, r = 5 and h ≈
        // 8.66.
        double r = Math.sin(Math.toRadians(angle)) * (double)radius * (double)factor;
        double h = Math.sin(Math.toRadians(90.0F - angle)) * (double)radius * (double)factor;
        path.m((float)r, (float)h);
    }
}
