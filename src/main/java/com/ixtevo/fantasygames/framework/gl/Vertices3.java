/*
 * Keeps interleaved vertex data and optional 16-bit indices in direct native-order buffers that
 * fixed-function GL reads from client memory. Use goes setVertices (setIndices once for indexed
 * data), bind, draw, then unbind. One FloatBuffer serves every attribute: bind moves its position
 * to each attribute's float offset before passing it, and the byte stride vertexSize steps from
 * one vertex to the next.
 */
package com.ixtevo.fantasygames.framework.gl;

import com.ixtevo.fantasygames.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Each vertex is x, y, z, then r, g, b, a if hasColor, then u, v if hasTexCoords, then nx, ny,
 * nz if hasNormals.
 */
public class Vertices3 {
    final GLGraphics glGraphics;
    final boolean hasColor;
    final boolean hasTexCoords;
    final boolean hasNormals;
    final int vertexSize;
    final FloatBuffer vertices;
    final ShortBuffer indices;

    public Vertices3(GLGraphics glGraphics, int maxVertices, int maxIndices,
                     boolean hasColor, boolean hasTexCoords, boolean hasNormals) {
        this.glGraphics = glGraphics;
        this.hasColor = hasColor;
        this.hasTexCoords = hasTexCoords;
        this.hasNormals = hasNormals;
        // vertexSize is in bytes, floats per vertex times 4; e.g. position plus texture
        // coordinates gives (3 + 2) * 4 = 20.
        this.vertexSize = (3 + (hasColor ? 4 : 0) + (hasTexCoords ? 2 : 0) + (hasNormals ? 3 : 0)) * 4;

        // Direct memory in the platform's byte order is what the GL pointer calls read from.
        ByteBuffer buffer = ByteBuffer.allocateDirect(maxVertices * vertexSize);
        buffer.order(ByteOrder.nativeOrder());
        vertices = buffer.asFloatBuffer();

        // With maxIndices of 0 the index buffer stays null, draw falls back to glDrawArrays, and
        // setIndices cannot be used.
        if (maxIndices > 0) {
            // Short.SIZE / 8 is 2 bytes per index.
            buffer = ByteBuffer.allocateDirect(maxIndices * Short.SIZE / 8);
            buffer.order(ByteOrder.nativeOrder());
            indices = buffer.asShortBuffer();
        } else {
            indices = null;
        }
    }

    public void setVertices(float[] vertices, int offset, int length) {
        this.vertices.clear();
        this.vertices.put(vertices, offset, length);
        // The limit stays at the capacity, so an empty batch still binds its attribute offsets.
        this.vertices.position(0);
    }

    public void setIndices(short[] indices, int offset, int length) {
        this.indices.clear();
        this.indices.put(indices, offset, length);
        // flip sets the limit to the indices just written and the position back to 0.
        this.indices.flip();
    }

    public void bind() {
        GL10 gl = glGraphics.getGL();

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // GL takes the buffer's current position as the start of each attribute, so x of the first
        // vertex sits at 0.
        vertices.position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, vertexSize, vertices);

        if (hasColor) {
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            // Colour starts 3 floats into each vertex, right after the position.
            vertices.position(3);
            gl.glColorPointer(4, GL10.GL_FLOAT, vertexSize, vertices);
        }

        if (hasTexCoords) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            // Texture coordinates follow the colour when there is one, else the position.
            vertices.position(hasColor ? 7 : 3);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, vertexSize, vertices);
        }

        if (hasNormals) {
            gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
            vertices.position(3 + (hasColor ? 4 : 0) + (hasTexCoords ? 2 : 0));
            gl.glNormalPointer(GL10.GL_FLOAT, vertexSize, vertices);
        }
    }

    /**
     * With indices set, numVertices counts indices, starting at index offset.
     */
    public void draw(int primitiveType, int offset, int numVertices) {
        GL10 gl = glGraphics.getGL();

        // With indices, offset is a position in the index buffer, not a vertex number; without
        // them it is the first vertex drawn.
        if (indices != null) {
            indices.position(offset);
            gl.glDrawElements(primitiveType, numVertices, GL10.GL_UNSIGNED_SHORT, indices);
        } else {
            gl.glDrawArrays(primitiveType, offset, numVertices);
        }
    }

    public void unbind() {
        GL10 gl = glGraphics.getGL();
        // Only the optional arrays are disabled; GL_VERTEX_ARRAY stays enabled, and the next bind
        // enables it again anyway.
        if (hasTexCoords)
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        if (hasColor)
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        if (hasNormals)
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
    }
}
