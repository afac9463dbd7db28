// Stand-in for TextDrawable's colour generator (not served): a random pick from a fixed palette dark enough for white text.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffc62828, 0xffad1457, 0xff6a1b9a, 0xff4527a0, 0xff283593, 0xff1565c0,
            0xff00695c, 0xff2e7d32, 0xffd84315, 0xff4e342e, 0xff37474f));

    private final List<Integer> colors;
    private final Random random = new Random();

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }
}
