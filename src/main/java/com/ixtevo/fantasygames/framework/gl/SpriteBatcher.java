/*
 * Builds textured quads on the CPU in one float array and hands them to a Vertices3 that shares a
 * fixed index list, so one indexed draw call draws all of them. Calls go beginBatch, any number of
 * drawSprite, then endBatch; callers keep each batch within maxSprites, as the buffers hold only
 * that many.
 */
package com.ixtevo.fantasygames.framework.gl;

import com.ixtevo.fantasygames.framework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects sprites of one texture and draws them with one call in endBatch. Callers enable
 * GL_TEXTURE_2D and blending themselves.
 */
public class SpriteBatcher {
    /**
     * Staging copy of the vertices, 4 corners of 5 floats per sprite; bufferIndex is the next free
     * float and numSprites the quads written so far.
     */
    final float[] verticesBuffer;
    int bufferIndex;
    final Vertices3 vertices;
    int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.verticesBuffer = new float[maxSprites * 4 * 5];
        this.vertices = new Vertices3(glGraphics, maxSprites * 4, maxSprites * 6, false, true, false);
        this.bufferIndex = 0;
        this.numSprites = 0;

        // Two triangles per sprite over its four corners.
        short[] indices = new short[maxSprites * 6];
        int len = indices.length;
        short j = 0;
        // For sprite k, j is 4k, giving triangles (j, j+1, j+2) and (j+2, j+3, j); e.g. the second
        // sprite uses 4, 5, 6 and 6, 7, 4.
        for (int i = 0; i < len; i += 6, j += 4) {
            indices[i + 0] = (short) (j + 0);
            indices[i + 1] = (short) (j + 1);
            indices[i + 2] = (short) (j + 2);
            indices[i + 3] = (short) (j + 2);
            indices[i + 4] = (short) (j + 3);
            indices[i + 5] = (short) (j + 0);
        }
        // The index pattern never changes, so it is uploaded once here; endBatch draws only the
        // first numSprites * 6 indices.
        vertices.setIndices(indices, 0, indices.length);
    }

    public void beginBatch(Texture texture) {
        // Every sprite in the batch samples this texture, whatever texture its region was cut
        // from.
        texture.bind();
        // Resetting the counts drops anything batched without a following endBatch.
        numSprites = 0;
        bufferIndex = 0;
    }

    /**
     * Draws what was batched since beginBatch; a second call draws nothing.
     */
    public void endBatch() {
        // Copies only the bufferIndex floats written during this batch.
        vertices.setVertices(verticesBuffer, 0, bufferIndex);
        vertices.bind();
        // Six indices per sprite.
        vertices.draw(GL10.GL_TRIANGLES, 0, numSprites * 6);
        vertices.unbind();
        numSprites = 0;
        bufferIndex = 0;
    }

    /**
     * (x, y) is the centre. A negative width or height mirrors the sprite.
     */
    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        float x1 = x - halfWidth;
        float y1 = y - halfHeight;
        float x2 = x + halfWidth;
        float y2 = y + halfHeight;

        // Corners go counter-clockwise from bottom-left; the bottom corners take v2 because
        // TextureRegion measures v from the top, which keeps the image upright with y pointing up.
        putVertex(x1, y1, region.u1, region.v2);
        putVertex(x2, y1, region.u2, region.v2);
        putVertex(x2, y2, region.u2, region.v1);
        putVertex(x1, y2, region.u1, region.v1);
        numSprites++;
    }

    /**
     * angle is in degrees, counter-clockwise about the centre.
     */
    public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;

        float rad = (float) Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);

        // Each corner offset is turned by the 2D rotation matrix before the centre is added; e.g.
        // at 90° the corner (-w/2, -h/2) moves to (h/2, -w/2).
        float x1 = -halfWidth * cos - (-halfHeight) * sin;
        float y1 = -halfWidth * sin + (-halfHeight) * cos;
        float x2 = halfWidth * cos - (-halfHeight) * sin;
        float y2 = halfWidth * sin + (-halfHeight) * cos;
        float x3 = halfWidth * cos - halfHeight * sin;
        float y3 = halfWidth * sin + halfHeight * cos;
        float x4 = -halfWidth * cos - halfHeight * sin;
        float y4 = -halfWidth * sin + halfHeight * cos;

        // Corner order and texture coordinates match the unrotated drawSprite, so both fit the
        // same index pattern.
        putVertex(x + x1, y + y1, region.u1, region.v2);
        putVertex(x + x2, y + y2, region.u2, region.v2);
        putVertex(x + x3, y + y3, region.u2, region.v1);
        putVertex(x + x4, y + y4, region.u1, region.v1);
        numSprites++;
    }

    private void putVertex(float x, float y, float u, float v) {
        // The x, y, z, u, v layout matches the Vertices3 built with texture coordinates and no
        // colour; z is always 0.
        verticesBuffer[bufferIndex++] = x;
        verticesBuffer[bufferIndex++] = y;
        verticesBuffer[bufferIndex++] = 0;
        verticesBuffer[bufferIndex++] = u;
        verticesBuffer[bufferIndex++] = v;
    }
}
