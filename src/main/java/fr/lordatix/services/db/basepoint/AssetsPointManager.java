/*
 * Streams the bundled map_points.txt asset line by line and hands each line to a MapPointInserter,
 * which does the actual insertion. Failures to open or read the asset are logged through AppLogger
 * rather than thrown, so the caller gets no sign that loading failed.
 */
package fr.lordatix.services.db.basepoint;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import logging.AppLogger;
import mappoints.MapPointInserter;

public class AssetsPointManager {

    final MapPointImportListener delegate;
    private static final String FILENAME = "map_points.txt";

    public AssetsPointManager(MapPointInserter delegate) {
        this.delegate = delegate;
    }

    public final void loadPointsFromAssets(Context context) {

        AssetManager assetManager = context.getAssets();

        InputStream inputStream;

        try {
            inputStream = assetManager.open(FILENAME);
        } catch (IOException exception) {
            Object[] args = new Object[0];
            AppLogger.logger.logError(exception, "error loading map points from file", args);
            inputStream = null;
        }

        // try-with-resources closes the reader, and the asset stream under it, even when an insert
        // throws.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            // readLine strips the line ending and returns null at end of file. Every line,
            // including empty ones, reaches the inserter as raw text.
            while ((line = bufferedReader.readLine()) != null) {
                ((MapPointInserter) delegate).insertMapPoint(line);
            }

        } catch (IOException exception) {
            Object[] args = new Object[0];
            AppLogger.logger.logError(exception, "error  map points from file", args);
        }

    }

}
