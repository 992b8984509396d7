#!/bin/bash
# Compiles the app's resources with those of its AARs into R classes and a resource package, with Debian's aapt.
# Run by the Maven build (generate-sources) from the project's root, after the AARs are unpacked under <build dir>/aar.
# usage: build/resources.sh [build dir, default target]
set -e
T=${1:-target}
OUT=$T/app-resources.ap_
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml

# Nothing to do when the resource package is newer than every input.
if [ -f "$OUT" ] && [ -d "$GEN" ] && [ -z "$(find src/main/res src/main/assets $MANIFEST build/resources.sh -newer "$OUT" 2>/dev/null | head -1)" ]; then
  exit 0
fi

WORK=$T/aapt-res
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN"
RES_ARGS=()
PACKAGES=(com.draretec.android.tplusnew com.calrotra.mobpaylib com.denzcoskun.imageslider com.webviewtopdf)
n=0
# The support library's resources clash with androidx's; its classes need none at run time here.
for m in $(find $T/aar -name AndroidManifest.xml -not -path '*/com/android/support/*' -not -path '*/android/arch/*' | sort); do
  d=$(dirname "$m")
  pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | sed 's/package="//; s/"//')
  if [ -d "$d/res" ]; then
    n=$((n + 1))
    mkdir -p "$WORK/$n"
    cp -r "$d/res" "$WORK/$n/res"
    RES_ARGS+=(-S "$WORK/$n/res")
  elif [ ! -s "$d/R.txt" ]; then
    continue
  fi
  # androidx.lifecycle.runtime's R is a source file of the project
  [ "$pkg" = androidx.lifecycle.runtime ] || PACKAGES+=("$pkg")
done

# The rewrites Debian's aapt 10 (framework API 29) needs on library resources made for newer tools.
find "$WORK" -name '*.xml' -path '*values*' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/name="android:lStar"/d' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$WORK" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +

# The AARs' assets (the date picker's font ...) go into the package after the app's own, as an APK build merges them.
mkdir -p "$WORK/assets" && cp -r src/main/assets/. "$WORK/assets/"
for a in $(find $T/aar -name '*.aar' | sort); do unzip -qo "$a" 'assets/*' -d "$WORK/x" 2>/dev/null && cp -rn "$WORK/x/assets/." "$WORK/assets/" || true; rm -rf "$WORK/x"; done

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M $MANIFEST -I $FRAMEWORK \
  -S src/main/res "${RES_ARGS[@]}" -A "$WORK/assets" \
  -J "$GEN" -F "$OUT" --extra-packages "$EXTRA"

# android:lStar (API 31) was dropped from the styleables above; androidx.core still reads its index, so it points at the
# library's own lStar attribute, which carries the same value.
grep -rl 'int ColorStateListItem_lStar' "$GEN" | xargs -r sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
