// Stands in for the app's backend: the registration captcha drawn as a PNG (no fonts needed).
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

final class Captcha {
    private Captcha() {
    }

    /** 5x7 glyphs of the digits 0-9, one string of 35 cells per digit. */
    private static final String[] GLYPHS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /** The digits drawn with a little jitter and noise, as Base64 PNG (the app decodes it into a Bitmap). */
    static String png(String digits, Random random) {
        int cell = 5, w = 24 + digits.length() * 34, h = 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF2F2F2);
        for (int i = 0; i < 300; i++) img.setRGB(random.nextInt(w), random.nextInt(h), 0x999999);
        for (int d = 0; d < digits.length(); d++) {
            String g = GLYPHS[digits.charAt(d) - '0'];
            int ox = 12 + d * 34 + random.nextInt(5), oy = 8 + random.nextInt(14);
            int color = 0x202060 + random.nextInt(0x40) * 0x10000;
            for (int i = 0; i < 35; i++) {
                if (g.charAt(i) != '1') continue;
                for (int dy = 0; dy < cell; dy++) for (int dx = 0; dx < cell; dx++) {
                    img.setRGB(ox + (i % 5) * cell + dx, oy + (i / 5) * cell + dy, color);
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
