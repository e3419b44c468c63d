#!/usr/bin/env bash
# Args: <basedir> <build dir>. Links every file of src/main/java into <build dir>/app-src, except those named in
# left-out.txt (the first commit's files not in the build yet; '#' starts a comment). Both javac and kotlinc compile
# from app-src, so both honour the list.
set -euo pipefail
BASE=$1; OUT=$2; DST=$OUT/app-src
rm -rf "$DST"; mkdir -p "$DST"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort > "$OUT/all-sources.txt"
sed 's/#.*//; s/[[:space:]]*$//; s|^src/main/java/||' "$BASE/left-out.txt" | grep -v '^$' | sort -u > "$OUT/left-out.sorted" || true
comm -23 "$OUT/all-sources.txt" "$OUT/left-out.sorted" | while IFS= read -r f; do
  mkdir -p "$DST/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$DST/$f"; done
