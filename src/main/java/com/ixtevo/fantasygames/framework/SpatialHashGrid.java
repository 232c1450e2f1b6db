package com.ixtevo.fantasygames.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds static objects in square cells of cellSize. An object is stored in every cell its
 * bounds cover; parts outside the world are left out.
 */
public class SpatialHashGrid {
    List<GameObject>[] staticCells;
    int cellsPerRow;
    int cellsPerCol;
    float cellSize;

    @SuppressWarnings("unchecked")
    public SpatialHashGrid(float worldWidth, float worldHeight, float cellSize) {
        this.cellSize = cellSize;
        this.cellsPerRow = (int) Math.ceil(worldWidth / cellSize);
        this.cellsPerCol = (int) Math.ceil(worldHeight / cellSize);
        int numCells = cellsPerRow * cellsPerCol;
        staticCells = new List[numCells];
        for (int i = 0; i < numCells; i++)
            staticCells[i] = new ArrayList<GameObject>();
    }

    public void insertStaticObject(GameObject obj) {
        for (int cellId : getCellIds(obj))
            staticCells[cellId].add(obj);
    }

    public void removeObject(GameObject obj) {
        for (int cellId : getCellIds(obj))
            staticCells[cellId].remove(obj);
    }

    /**
     * Every object that shares a cell with obj's bounds, once each. The list is new on every
     * call, so removing objects from the grid while looping over it is safe.
     */
    public List<GameObject> getPotentialColliders(GameObject obj) {
        List<GameObject> foundObjects = new ArrayList<GameObject>();
        for (int cellId : getCellIds(obj)) {
            List<GameObject> cell = staticCells[cellId];
            for (int i = 0; i < cell.size(); i++) {
                GameObject collider = cell.get(i);
                if (!foundObjects.contains(collider))
                    foundObjects.add(collider);
            }
        }
        return foundObjects;
    }

    List<Integer> getCellIds(GameObject obj) {
        List<Integer> cellIds = new ArrayList<Integer>(4);
        int x1 = (int) Math.floor(obj.bounds.lowerLeft.x / cellSize);
        int y1 = (int) Math.floor(obj.bounds.lowerLeft.y / cellSize);
        int x2 = (int) Math.floor((obj.bounds.lowerLeft.x + obj.bounds.width) / cellSize);
        int y2 = (int) Math.floor((obj.bounds.lowerLeft.y + obj.bounds.height) / cellSize);
        for (int x = Math.max(x1, 0); x <= Math.min(x2, cellsPerRow - 1); x++)
            for (int y = Math.max(y1, 0); y <= Math.min(y2, cellsPerCol - 1); y++)
                cellIds.add(x + y * cellsPerRow);
        return cellIds;
    }
}
