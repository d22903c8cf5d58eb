/*
 * Collects ShapeLayer operations and replays them onto a Path, last pushed first.
 */
package rosetta;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class OperationStack {
    private List<ShapeLayer> operations = new ArrayList<>();

    /**
     * Package-private; operations are appended in call order.
     */
    void push(ShapeLayer operation) {
        this.operations.add(operation);
    }

    // Applies the operations in reverse order of insertion.
    public void applyTo(Path path) {
        // With A, B, C pushed, the path receives C, then B, then A.
        for (int i = this.operations.size() - 1; i >= 0; i--) {
            BezierUtils.applyOperation(path, this.operations.get(i));
        }
    }
}
