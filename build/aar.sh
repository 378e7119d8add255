#!/usr/bin/env bash
# build/aar.sh BASEDIR TARGETDIR -- run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AARs to TARGETDIR/aar-files and TARGETDIR/test-aar-files.
#  1. unpacks each AAR to TARGETDIR/aars/NAME and its classes into TARGETDIR/classes
#     (test-only AARs, androidx.test:monitor, into TARGETDIR/test-classes): Maven puts no AAR on a class path;
#  2. runs Debian's aapt over src/main/res + every AAR's res: R.java for the app and for each
#     AAR's package into TARGETDIR/generated-sources/aapt, the resource APK TARGETDIR/resources.ap_.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
base=${1:?basedir}; target=${2:?target dir}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # AAR-FILE CLASSES-DIR
  local d="$target/aars/$(basename "$1" .aar)" jar rc
  mkdir -p "$d" "$2"
  unzip -qo "$1" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    rc=0; unzip -qo "$jar" '*.class' -d "$2" || rc=$?
    [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ] || exit "$rc"   # 11: jar without classes
  done
}
rm -rf "$target/aars"
for f in "$target"/aar-files/*.aar; do unpack "$f" "$target/classes"; done
for f in "$target"/test-aar-files/*.aar; do
  if [ -f "$f" ]; then unpack "$f" "$target/test-classes"; fi
done

# aapt v1 rejects <id name=".."/> (aapt2 writes it in some AARs' values): make it <item type="id" .../>
find "$target/aars" -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r perl -0pi -e 's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g'

# app res first (it wins), then each AAR's res as an overlay; an R class for each AAR's package
res_args=(-S "$base/src/main/res")
pkgs=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
gen="$target/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res_args[@]}" \
  -J "$gen" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -F "$target/resources.ap_"
echo "aapt: $(find "$gen" -name R.java | wc -l) R classes, $target/resources.ap_"
