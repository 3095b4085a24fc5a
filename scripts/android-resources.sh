#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to <target>/aars,
# puts their classes into <target>/classes, gathers their assets, and runs Debian's aapt over the
# app's res/ and theirs to make R (for the app and each library) and the resource apk that
# Robolectric reads. Usage: android-resources.sh <build directory>
set -euo pipefail
shopt -s nullglob

base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/assets"
resdirs=()
packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        touch "$dir/.unpacked"
    fi
    if [ ! -f "$out/classes/.aar-$name" ]; then
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF'
        done
        touch "$out/classes/.aar-$name"
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The first commit holds the barcode scanner's R classes with fixed numbers: no R for them.
    case "$package" in
        me.dm7.barcodescanner.*) continue ;;
    esac
    # R only for the libraries whose classes use their own R.
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ] && [ "$(unzip -p "$jar" | grep -ac "${package//.//}/R\\\$")" != 0 ]; then
            packages+=("$package")
            break
        fi
    done
done
# AARs that only the tests use (Robolectric's): their classes go to <target>/test-classes.
mkdir -p "$out/test-classes"
for aar in "$out"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    if [ ! -e "$out/aars/$name.aar" ] && [ ! -f "$out/test-classes/.aar-$name" ]; then
        unzip -p "$aar" classes.jar > "$out/test-classes/$name.jar"
        unzip -qo "$out/test-classes/$name.jar" -d "$out/test-classes" -x 'META-INF/MANIFEST.MF'
        rm "$out/test-classes/$name.jar"
        touch "$out/test-classes/.aar-$name"
    fi
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" \
    -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" \
    --extra-packages "$extra"
