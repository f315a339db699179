/*
 * Scores a QR code module matrix for how poorly a candidate mask pattern would scan, and tests
 * whether a mask pattern flips a given module. calculateMaskPenalty adds five independent scores:
 * run penalties from calculateRunPenalty over rows and then columns, plus the block, finder and
 * balance penalties. Each scorer only reads the matrix's byte array, where a value of 1 counts as
 * dark. isMasked stands apart from scoring and works only from the pattern number and the two
 * coordinates.
 */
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
        int penalty = 0;
        int y = 0;
        // The loops stop one short of the last row and column so that [y + 1] and [x + 1] stay in
        // range. Blocks may overlap, so a 3x3 area of one color holds four 2x2 blocks and scores
        // 12.
        while (y < rows - 1) {
            int x = 0;
            while (x < columns - 1) {
                int array_value = array[y][x];
                if (array_value == array[y][x + 1] && array_value == array[y + 1][x] && array_value == array[y + 1][x + 1]) {
                    penalty += 3;
                }
                x++;
            }
            y++;
        }
        return penalty;
    }

    // 40 points for every 1:1:3:1:1 finder-like pattern with four light modules on one side
    public static int calculateFinderPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int columns = matrix.getWidth();
        int rows = matrix.getHeight();
        int penalty = 0;
        int y = 0;
        while (y < rows) {
            int x = 0;
            while (x < columns) {
                // The x + 6 bound is checked before any indexing. The light run may sit on either
                // side, but || counts a cell at most once per direction. The vertical check below
                // uses the same rule with rows.
                if (x + 6 < columns && array[y][x] == 1 && array[y][x + 1] == 0 && array[y][x + 2] == 1 && array[y][x + 3] == 1 && array[y][x + 4] == 1 && array[y][x + 5] == 0 && array[y][x + 6] == 1 && ((x + 10 < columns && array[y][x + 7] == 0 && array[y][x + 8] == 0 && array[y][x + 9] == 0 && array[y][x + 10] == 0) || (x - 4 >= 0 && array[y][x - 1] == 0 && array[y][x - 2] == 0 && array[y][x - 3] == 0 && array[y][x - 4] == 0))) {
                    // The horizontal and vertical checks score separately, so one cell can add 40
                    // for a row match and another 40 for a column match.
                    penalty += 40;
                }
                if (y + 6 < rows && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 && ((y + 10 < rows && array[y + 7][x] == 0 && array[y + 8][x] == 0 && array[y + 9][x] == 0 && array[y + 10][x] == 0) || (y - 4 >= 0 && array[y - 1][x] == 0 && array[y - 2][x] == 0 && array[y - 3][x] == 0 && array[y - 4][x] == 0))) {
                    penalty += 40;
                }
                x++;
            }
            y++;
        }
        return penalty;
    }

    // 10 points for every 5% the share of dark modules deviates from 50%
    public static int calculateBalancePenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int columns = matrix.getWidth();
        int rows = matrix.getHeight();
        int numDarkCells = 0;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                if (array[y][x] == 1) {
                    numDarkCells++;
                }
            }
        }
        // The percentage is truncated to an int before the absolute value and the division by 5,
        // so only whole 5% steps count. For example, 60 dark of 100 cells gives 60 - 50 = 10, then
        // 10 / 5 = 2, for 20 points; 54.9% gives 4, then 0 points.
        return (Math.abs((int) ((((double) numDarkCells) / ((double) (matrix.getHeight() * matrix.getWidth()))) * 100.0d - 50.0d)) / 5) * 10;
    }

    /**
     * Returns true when the chosen pattern's formula comes to zero for the coordinates i and j.
     * For example, pattern 0 with i = 1 and j = 2 gives (1 + 2) & 1 = 1, so it returns false.
     */
    public static boolean isMasked(int maskPattern, int i, int j) {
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
                // The parameter is reused to hold the product i * j once the case is chosen. With
                // i = 2 and j = 3 the product is 6, so (6 & 1) + (6 % 3) = 0 and the module counts
                // as masked.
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
        return temp == 0;
    }

    // 3 points for a run of five modules of the same color, 1 more for each further module in the run
    private static int calculateRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // pre_val starts at -1 and is carried from line to line, but runLength restarts at 0 for
        // each line. A matching first cell therefore still counts as a run of 1.
        byte pre_val = -1;
        int max_index = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int j_max = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int penalty = 0;
        int i = 0;
        while (i < max_index) {
            int runLength = 0;
            int j = 0;
            while (j < j_max) {
                byte temp = isHorizontal ? array[i][j] : array[j][i];
                if (temp == pre_val) {
                    runLength++;
                    // A run of five adds 3, and each later cell of the same color adds 1, so a run
                    // of seven scores 3 + 1 + 1 = 5.
                    if (runLength == 5) {
                        penalty += 3;
                    } else if (runLength > 5) {
                        penalty++;
                    }
                } else {
                    runLength = 1;
                    pre_val = temp;
                }
                j++;
            }
            i++;
        }
        return penalty;
    }
}
