#!/usr/bin/env bash
# Run by the pom (generate-sources). Unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (the tests' own AARs into target/test-classes), rewrites their
# resources into forms that Debian's aapt 1 reads, and compiles them with the app's resources:
# R for the app and each library package in target/generated-sources/r, and target/app-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() pkgs=()
for f in "$t"/aars/all/*.aar; do
  n=$(basename "$f" .aar) d=$t/aar/$n
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  out=$t/test-classes
  [ -e "$t/aars/main/$n.aar" ] && out=$t/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && (cd "$out" && jar xf "$j")
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  [ "$out" = "$t/classes" ] && [ -d "$d/res" ] || continue
  find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sort -u | sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#' || true)
  mkdir -p "$d/res/values"
  printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$d/res/values/aapt1-ids.xml"
  res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res[@]}" \
  -A "$root/src/main/assets" --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/app-res.apk"
