package com.google.zxing.d.c;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.QRCode;

public final class MaskUtil {
    public static int calculateMaskPenalty(ByteMatrix matrix) {
        // The score adds the horizontal and vertical run, block, finder and balance penalties.
        return calculateRunPenalty(matrix, true) + calculateRunPenalty(matrix, false) + calculateBlockPenalty(matrix)
                + calculateFinderPenalty(matrix) + calculateBalancePenalty(matrix);
    }

    // 3 points for every 2x2 block of modules with the same color
    public static int calculateBlockPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int columns = matrix.getWidth();
        int rows = matrix.getHeight();
        int i = 0;
        int c = 0;
        // The loops stop one short of the last row and column so the 2x2 window stays in bounds.
        // Overlapping blocks each count, so a 3x3 single-color area has four blocks and scores 12.
        while (c < rows - 1) {
            int i2 = 0;
            while (i2 < columns - 1) {
                int array_value = array[c][i2];
                if (array_value == array[c][i2 + 1] && array_value == array[c + 1][i2] && array_value == array[c + 1][i2 + 1]) {
                    i += 3;
                }
                i2++;
            }
            c++;
        }
        return i;
    }

    // 40 points for every 1:1:3:1:1 finder-like pattern with four light modules on one side
    public static int calculateFinderPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int columns = matrix.getWidth();
        int rows = matrix.getHeight();
        int i = 0;
        int c = 0;
        while (c < rows) {
            int i2 = 0;
            while (i2 < columns) {
                // The i2 + 6 bound is checked before any indexing. The light run may sit on either
                // side, but || counts a cell at most once per direction. The vertical check below
                // uses the same rule with rows.
                if (i2 + 6 < columns && array[c][i2] == 1 && array[c][i2 + 1] == 0 && array[c][i2 + 2] == 1 && array[c][i2 + 3] == 1 && array[c][i2 + 4] == 1 && array[c][i2 + 5] == 0 && array[c][i2 + 6] == 1 && ((i2 + 10 < columns && array[c][i2 + 7] == 0 && array[c][i2 + 8] == 0 && array[c][i2 + 9] == 0 && array[c][i2 + 10] == 0) || (i2 - 4 >= 0 && array[c][i2 - 1] == 0 && array[c][i2 - 2] == 0 && array[c][i2 - 3] == 0 && array[c][i2 - 4] == 0))) {
                    i += 40;
                }
                if (c + 6 < rows && array[c][i2] == 1 && array[c + 1][i2] == 0 && array[c + 2][i2] == 1 && array[c + 3][i2] == 1 && array[c + 4][i2] == 1 && array[c + 5][i2] == 0 && array[c + 6][i2] == 1 && ((c + 10 < rows && array[c + 7][i2] == 0 && array[c + 8][i2] == 0 && array[c + 9][i2] == 0 && array[c + 10][i2] == 0) || (c - 4 >= 0 && array[c - 1][i2] == 0 && array[c - 2][i2] == 0 && array[c - 3][i2] == 0 && array[c - 4][i2] == 0))) {
                    i += 40;
                }
                i2++;
            }
            c++;
        }
        return i;
    }

    // 10 points for every 5% the share of dark modules deviates from 50%
    public static int calculateBalancePenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int columns = matrix.getWidth();
        int rows = matrix.getHeight();
        int i = 0;
        for (int c = 0; c < rows; c++) {
            for (int i2 = 0; i2 < columns; i2++) {
                if (array[c][i2] == 1) {
                    i++;
                }
            }
        }
        // For example, 250 cells equal to 1 out of 21x21 = 441 gives 56.69%. Its deviation of 6.69
        // truncates to 6, and 6 / 5 * 10 gives 10. An empty matrix divides 0.0 by 0.0, and NaN
        // cast to int yields 0.
        return (Math.abs((int) ((((double) i) / ((double) (matrix.getHeight() * matrix.getWidth()))) * 100.0d - 50.0d)) / 5) * 10;
    }

    public static boolean isMasked(int maskPattern, int i, int j) {
        // The pattern is checked before the switch, so invalid patterns throw whatever i and j
        // are.
        if (!QRCode.isValidMaskPattern(maskPattern)) {
            throw new IllegalArgumentException("Invalid mask pattern");
        }
        int temp;
        switch (maskPattern) {
            case 0:
                temp = (i + j) & 1;
                break;
            case 1:
                temp = j & 1;
                break;
            case 2:
                temp = i % 3;
                break;
            case 3:
                temp = (i + j) % 3;
                break;
            case 4:
                temp = ((j >>> 1) + (i / 3)) & 1;
                break;
            case 5:
                // maskPattern is reused as scratch for i * j. It is not read after the switch.
                maskPattern = i * j;
                temp = (maskPattern & 1) + (maskPattern % 3);
                break;
            case 6:
                maskPattern = i * j;
                temp = ((maskPattern & 1) + (maskPattern % 3)) & 1;
                break;
            case 7:
                temp = ((((i * j) % 3) + ((i + j) & 1)) & 1);
                break;
            default:
                throw new IllegalArgumentException(new StringBuffer().append("Invalid mask pattern: ").append(maskPattern).toString());
        }
        // A module is masked where the selected formula evaluates to zero.
        return temp == 0;
    }

    // 3 points for a run of five modules of the same color, 1 more for each further module in the run
    private static int calculateRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        byte pre_val = -1;
        int max_index = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int j_max = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int penalty = 0;
        int i3 = 0;
        while (i3 < max_index) {
            // runLength restarts at 0 for each line, so a first module that equals the
            // carried-over pre_val still counts as a run of 1.
            int runLength = 0;
            int code = 0;
            while (code < j_max) {
                byte temp = isHorizontal ? array[i3][code] : array[code][i3];
                if (temp == pre_val) {
                    runLength++;
                    // A run scores 3 when it reaches five modules, then 1 more for each extra
                    // module. A run of seven scores 5.
                    if (runLength == 5) {
                        penalty += 3;
                    } else if (runLength > 5) {
                        penalty++;
                    }
                } else {
                    runLength = 1;
                    pre_val = temp;
                }
                code++;
            }
            i3++;
        }
        return penalty;
    }
}
