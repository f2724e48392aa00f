/*
 * Data-binding model for one spending category: its name, total, type, a percentage of a grand
 * total and a progress value. Each instance builds its own table from colour resource to small
 * index. The first constructor looks up the category's colour in that table, while the second
 * leaves colorIndex at 0 and records an id.
 */
package app.history;

import android.util.SparseIntArray;

import fr.lordatix.R;
import fr.lordatix.services.fenrera.CategoryType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CategoryItem extends androidx.databinding.BaseObservable {
    public final String name;
    /**
     * Null until calculatePercentage runs.
     */
    public BigDecimal percentage;
    public final BigDecimal total;
    /**
     * 1 to 13 when the category colour is in the table. It is 0 when the colour is missing,
     * because SparseIntArray.get defaults to 0, and always 0 for the id constructor.
     */
    public int colorIndex;
    public float progress = 0.0F;
    public final CategoryType categoryType;
    public final int id;
    public final SparseIntArray colorIndexes = new SparseIntArray();

    public CategoryItem(BigDecimal bigDecimal, String str, CategoryType categoryType) {
        // -1 marks items built without an id.
        this.id = -1;
        this.total = bigDecimal;
        this.name = str;
        this.categoryType = categoryType;
        // The table must be filled before the lookup; otherwise every lookup would find nothing
        // and return 0.
        initColors();
        lookupColorIndex(categoryType.getColour());
    }

    public CategoryItem(int id, CategoryType categoryType, String str, BigDecimal bigDecimal) {
        this.total = bigDecimal;
        this.name = str;
        this.categoryType = categoryType;
        this.id = id;
        initColors();
    }

    private void lookupColorIndex(int colorRes) {
        // A colour resource not present in the table yields 0.
        this.colorIndex = this.colorIndexes.get(colorRes);
    }

    /**
     * Keys are resource ids, values run 1 to 13 in listing order. If append receives keys out of
     * ascending order it falls back to an ordinary put, so lookups still work.
     */
    public final void initColors() {
        this.colorIndexes.append(R.color.carrot, 1);
        this.colorIndexes.append(R.color.orange, 2);
        this.colorIndexes.append(R.color.nephritis, 3);
        this.colorIndexes.append(R.color.emerald, 4);
        this.colorIndexes.append(R.color.green_sea, 5);
        this.colorIndexes.append(R.color.turquoise, 6);
        this.colorIndexes.append(R.color.peter_river, 7);
        this.colorIndexes.append(R.color.belize_hole, 8);
        this.colorIndexes.append(R.color.midnight_blue, 9);
        this.colorIndexes.append(R.color.wet_asphalt, 10);
        this.colorIndexes.append(R.color.wisteria, 11);
        this.colorIndexes.append(R.color.amethyst, 12);
        this.colorIndexes.append(R.color.pomegranate, 13);
    }

    public void calculatePercentage(BigDecimal bigDecimal) {
        // Computes total × 100 / the given grand total, with one decimal place and HALF_UP
        // rounding. For example, total 25 of 80 gives 2500/80 = 31.25, which becomes 31.3. A zero
        // grand total throws ArithmeticException.
        this.percentage = this.total.multiply(new BigDecimal(100)).divide(bigDecimal, 1, RoundingMode.HALF_UP);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
