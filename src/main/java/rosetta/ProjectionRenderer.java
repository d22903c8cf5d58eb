/*
 * Compiles an external-texture shader program, turns an accepted projection into per-eye vertex
 * and texture-coordinate buffers, and draws one eye's mesh per call with a texture matrix chosen
 * by the stereo mode. setProjection must accept a projection before draw outputs anything, and
 * init must run on the GL thread first, since the program and handles stay 0 until it does. The
 * buffers change only when setProjection accepts a new projection.
 */
package rosetta;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.GlUtil;

import java.nio.FloatBuffer;

/**
 * Draws the video texture over a SphereMesh for VideoFrameRenderer, one eye at a time. A mesh's
 * type is its texture (0: the video) and its textureId its draw mode (1: strip, 2: fan, else
 * triangles), as CompressedChunkParser and SphereMesh.create fill them.
 */
final class ProjectionRenderer {

    /**
     * The texture coordinate goes through uTexMatrix as (s, t, 1) before the fragment shader
     * samples it, so one shader serves both whole and half frames.
     */
    private static final String[] VERTEX_SHADER = {
            "uniform mat4 uMvpMatrix;",
            "uniform mat3 uTexMatrix;",
            "attribute vec4 aPosition;",
            "attribute vec2 aTexCoords;",
            "varying vec2 vTexCoords;",
            "void main() {",
            "  gl_Position = uMvpMatrix * aPosition;",
            "  vTexCoords = (uTexMatrix * vec3(aTexCoords, 1)).xy;",
            "}"};
    /**
     * samplerExternalOES needs the OES extension line and a texture bound to
     * GL_TEXTURE_EXTERNAL_OES, which is how draw binds it.
     */
    private static final String[] FRAGMENT_SHADER = {
            "#extension GL_OES_EGL_image_external : require",
            "precision mediump float;",
            "uniform samplerExternalOES uTexture;",
            "varying vec2 vTexCoords;",
            "void main() {",
            "  gl_FragColor = texture2D(uTexture, vTexCoords);",
            "}"};

    // Column-major 3x3 texture matrices: the whole frame, or the half an eye sees in a stereo layout.
    private static final float[] TEX_MATRIX_WHOLE = {1, 0, 0, 0, -1, 0, 0, 1, 1};
    /**
     * Maps (s, t) to (s, 0.5 - 0.5t): t = 0 gives 0.5 and t = 1 gives 0, so only half the height
     * is sampled, flipped like the whole-frame matrix.
     */
    private static final float[] TEX_MATRIX_TOP = {1, 0, 0, 0, -0.5f, 0, 0, 0.5f, 1};
    /**
     * Maps (s, t) to (s, 1 - 0.5t), the other half: t = 0 gives 1 and t = 1 gives 0.5.
     */
    private static final float[] TEX_MATRIX_BOTTOM = {1, 0, 0, 0, -0.5f, 0, 0, 1, 1};
    private static final float[] TEX_MATRIX_LEFT = {0.5f, 0, 0, 0, -1, 0, 0, 1, 1};
    /**
     * Maps (s, t) to (0.5s + 0.5, 1 - t), so s covers 0.5 to 1, while LEFT's 0.5s covers 0 to 0.5.
     */
    private static final float[] TEX_MATRIX_RIGHT = {0.5f, 0, 0, 0, -1, 0, 0.5f, 1, 1};

    private int stereoMode;
    private MeshData leftMeshData;
    private MeshData rightMeshData;
    private int program;
    private int mvpMatrixHandle;
    private int texMatrixHandle;
    private int positionHandle;
    private int texCoordsHandle;
    private int textureHandle;

    /**
     * Only a projection of one video-textured mesh per eye can be drawn.
     */
    static boolean canRender(SphereMesh projection) {
        return isVideoMesh(projection.mesh) && isVideoMesh(projection.textureMesh);
    }

    private static boolean isVideoMesh(SphereMesh.MeshArray meshArray) {
        // The array must hold exactly one mesh of type 0, so a projection with two meshes or
        // another type is refused.
        return meshArray.getMeshCount() == 1 && meshArray.getMesh(0).type == 0;
    }

    void setProjection(SphereMesh projection) {
        // A refused projection leaves the earlier meshes and stereo mode in place.
        if (!canRender(projection)) {
            return;
        }
        stereoMode = projection.stereoMode;
        leftMeshData = new MeshData(projection.mesh.getMesh(0));
        // When isMesh is set, both eyes share one MeshData and the buffers are built only once.
        rightMeshData = projection.isMesh ? leftMeshData : new MeshData(projection.textureMesh.getMesh(0));
    }

    // Called on the GL thread.
    void init() {
        // Handles are looked up by the exact names in the shader source, so renaming a uniform or
        // attribute there means changing the string here too.
        program = GlUtil.compileProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMvpMatrix");
        texMatrixHandle = GLES20.glGetUniformLocation(program, "uTexMatrix");
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordsHandle = GLES20.glGetAttribLocation(program, "aTexCoords");
        textureHandle = GLES20.glGetUniformLocation(program, "uTexture");
    }

    // Called on the GL thread; rightEye picks the right eye's mesh and half of a stereo frame.
    void draw(int textureId, float[] mvpMatrix, boolean rightEye) {
        MeshData meshData = rightEye ? rightMeshData : leftMeshData;
        // Null until setProjection has accepted a projection, and in that case nothing is drawn.
        if (meshData == null) {
            return;
        }
        float[] texMatrix;
        // The matrix picks the half of the frame this eye samples; any other stereo mode samples
        // the whole frame for both eyes.
        if (stereoMode == C.STEREO_MODE_TOP_BOTTOM) {
            texMatrix = rightEye ? TEX_MATRIX_BOTTOM : TEX_MATRIX_TOP;
        } else if (stereoMode == C.STEREO_MODE_LEFT_RIGHT) {
            texMatrix = rightEye ? TEX_MATRIX_RIGHT : TEX_MATRIX_LEFT;
        } else {
            texMatrix = TEX_MATRIX_WHOLE;
        }
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(texCoordsHandle);
        GLES20.glUniformMatrix3fv(texMatrixHandle, 1, false, texMatrix, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        // The texture goes to unit 0 and the sampler uniform is set to 0, and the two must name
        // the same unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        // The stride is 3 * 4 bytes, three 4-byte floats per vertex; the texture-coordinate stride
        // is two floats, 8 bytes.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, meshData.vertexBuffer);
        GLES20.glVertexAttribPointer(texCoordsHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, meshData.textureBuffer);
        // The mode comes from MeshData, and vertexCount counts vertices, not triangles.
        GLES20.glDrawArrays(meshData.drawMode, 0, meshData.vertexCount);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordsHandle);
        GlUtil.checkGlError();
    }

    private static final class MeshData {
        private final int vertexCount;
        private final FloatBuffer vertexBuffer;
        private final FloatBuffer textureBuffer;
        private final int drawMode;

        /**
         * The mesh arrays are copied into buffers once here, so each draw only points the
         * attributes at them.
         */
        MeshData(SphereMesh.Mesh mesh) {
            vertexCount = mesh.getVertexCount();
            vertexBuffer = GlUtil.createBuffer(mesh.meshes);
            textureBuffer = GlUtil.createBuffer(mesh.textureCoordinates);
            drawMode = mesh.textureId == 1 ? GLES20.GL_TRIANGLE_STRIP
                    : mesh.textureId == 2 ? GLES20.GL_TRIANGLE_FAN : GLES20.GL_TRIANGLES;
        }
    }
}
