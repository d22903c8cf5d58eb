/*
 * Builds sphere geometry for an equirectangular texture: create sweeps the sphere in horizontal
 * bands, writes each band as alternating lower and upper vertices with matching texture
 * coordinates, and wraps the result in one Mesh inside a MeshArray. A SphereMesh pairs a position
 * MeshArray with a texture MeshArray, which are the same object when built by create, plus a
 * stereo mode passed through unchanged.
 */
package rosetta;

import com.google.android.exoplayer2.util.Assertions;

/**
 * A spherical mesh with an equirectangular texture mapped to it.
 *
 * <p>Coordinate system details:
 *
 * <ul>
 *   <li>Vertices are in 3D space with the origin at the centre of the sphere.
 *   <li>X is $-sin(azimuth) * cos(elevation)$. X is negative hence objects displayed with this mesh
 *       are horizontally mirrored.
 *   <li>Y is $sin(elevation)$
 *   <li>Z is $cos(azimuth) * cos(elevation)$
 * </ul>
 */
        final class SphereMesh {
            /**
             * True when the position and texture arrays are the same object, compared by
             * reference.
             */
            public final boolean isMesh;
            public final int stereoMode;

            public final MeshArray mesh;
            public final MeshArray textureMesh;

            public SphereMesh(MeshArray mesh, int stereoMode) {
                this(mesh, mesh, stereoMode);
            }

            public SphereMesh(MeshArray mesh, MeshArray textureMesh, int stereoMode) {
                this.mesh = mesh;
                this.textureMesh = textureMesh;
                this.stereoMode = stereoMode;
                this.isMesh = mesh == textureMesh;
            }

            public static SphereMesh create(
                    float radius,
                    int vSlices,
                    int hSlices,
                    float vRange,
                    float hRange,
                    int stereoMode) {
                boolean z = true;
                Assertions.checkArgument(radius > 0.0f);
                Assertions.checkArgument(vSlices >= 1);
                Assertions.checkArgument(hSlices >= 1);
                // Ranges are in degrees: the vertical extent is up to 180 and the horizontal
                // extent up to 360, both strictly positive.
                Assertions.checkArgument(vRange > 0.0f && vRange <= 180.0f);
                if (hRange <= 0.0f || hRange > 360.0f) {
                    z = false;
                }
                Assertions.checkArgument(z);
                float vRadRange = (float) Math.toRadians((double) vRange);
                float hRadRange = (float) Math.toRadians((double) hRange);
                float vSliceAngle = vRadRange / ((float) vSlices);
                float hSliceAngle = hRadRange / ((float) hSlices);
                int hPointCount = hSlices + 1;
                // Each band has hSlices+1 columns with a low and a high vertex, plus two repeated
                // end vertices; the defaults give (73*2+2)*36 = 5328 vertices.
                int vertexCount = ((hPointCount * 2) + 2) * vSlices;
                float[] position = new float[vertexCount * 3];
                float[] texCoords = new float[vertexCount * 2];
                int positionIndex = 0;
                int texIndex = 0;
                for (int vStripeIndex = 0; vStripeIndex < vSlices; vStripeIndex++) {
                    float halfVRange = vRadRange / 2.0f;
                    // Elevation is centred on zero, so it runs from -vRange/2 to +vRange/2; with
                    // 180 degrees and 36 slices each band spans 5 degrees, the first from -90 to
                    // -85.
                    float vThetaLow = vStripeIndex * vSliceAngle - halfVRange;
                    float vThetaHigh = (vStripeIndex + 1) * vSliceAngle - halfVRange;
                    for (int hIndex = 0; hIndex < hPointCount; hIndex++) {
                        for (int side = 0; side < 2; side++) {
                            float vTheta = side == 0 ? vThetaLow : vThetaHigh;
                            float hAngle = hIndex * hSliceAngle;
                            double r = radius;
                            // Offsets the azimuth by pi minus half the horizontal range, so the
                            // texture's horizontal centre (hAngle = hRange/2) lands at azimuth pi,
                            // on the negative Z axis.
                            double vPhi = hAngle + ((float) Math.PI) - hRadRange / 2.0f;
                            position[positionIndex++] = -(float) (Math.sin(vPhi) * r * Math.cos((double) vTheta));
                            position[positionIndex++] = (float) (r * Math.sin((double) vTheta));
                            position[positionIndex++] = (float) (r * Math.cos(vPhi) * Math.cos((double) vTheta));
                            // Texture u grows from 0 to 1 across the horizontal range; v is the
                            // band's low or high edge as a fraction of the vertical range.
                            texCoords[texIndex++] = hAngle / hRadRange;
                            texCoords[texIndex++] = (vStripeIndex + side) * vSliceAngle / vRadRange;
                            // Repeat the first and last vertex of each stripe so consecutive stripes join.
                            if ((hIndex == 0 && side == 0)
                                    || (hIndex == hSlices && side == 1)) {
                                // Each duplicate advances both indexes, which is why vertexCount
                                // reserves two extra vertices per band.
                                System.arraycopy(position, positionIndex - 3, position, positionIndex, 3);
                                positionIndex += 3;
                                System.arraycopy(texCoords, texIndex - 2, texCoords, texIndex, 2);
                                texIndex += 2;
                            }
                        }
                    }
                }
                Mesh textureMesh =
                        new Mesh(0, position, texCoords, 1);
                return new SphereMesh(new MeshArray(textureMesh), stereoMode);
            }

            public static SphereMesh createDefault(int stereoMode) {
                // A full sphere of radius 50, with 36 vertical and 72 horizontal slices of 5
                // degrees each.
                return create(50.0f, 36, 72, 180.0f, 360.0f, stereoMode);
            }

            /**
             * Meshes addressed by index; getMesh throws for an index outside 0 to count-1.
             */
            public static final class MeshArray {
                private final Mesh[] meshes;

                public MeshArray(Mesh... meshArr) {
                    this.meshes = meshArr;
                }

                public Mesh getMesh(int i) {
                    return this.meshes[i];
                }

                public int getMeshCount() {
                    return this.meshes.length;
                }
            }

            public static final class Mesh {
                public final float[] meshes;
                public final float[] textureCoordinates;
                public final int textureId;
                public final int type;

                public int getVertexCount() {
                    return this.meshes.length / 3;
                }

                public Mesh(int type, float[] vertexCoordinates, float[] textureCoordinates, int textureId) {
                    this.type = type;
                    // Requires two texture floats for every three position floats, which means the
                    // same vertex count in both; long arithmetic keeps the products from
                    // overflowing int.
                    Assertions.checkArgument(((long) vertexCoordinates.length) * 2 == ((long) textureCoordinates.length) * 3);
                    this.meshes = vertexCoordinates;
                    this.textureCoordinates = textureCoordinates;
                    this.textureId = textureId;
                }
            }
        }
