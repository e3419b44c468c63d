#!/usr/bin/env bash
# Args: <basedir> <build dir>. Links every file of src/main/java into <build dir>/app-src and every file of stubs/ into
# <build dir>/stubs-src, except those named in left-out.txt (files not in the build yet: paths relative to
# src/main/java, or starting with stubs/; '#' starts a comment). Both javac and kotlinc compile from these folders, so
# both honour the list.
set -euo pipefail
BASE=$1; OUT=$2
sed 's/#.*//; s/[[:space:]]*$//; s|^src/main/java/||' "$BASE/left-out.txt" | grep -v '^$' | sort -u > "$OUT/left-out.sorted" || true
link() { # <source root> <prefix in left-out.txt> <destination>
  rm -rf "$3"; mkdir -p "$3"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed "s|^\./|$2|" | sort) |
    comm -23 - "$OUT/left-out.sorted" | sed "s|^$2||" | while IFS= read -r f; do
      mkdir -p "$3/$(dirname "$f")"; ln -s "$1/$f" "$3/$f"; done
}
link "$BASE/src/main/java" "" "$OUT/app-src"
link "$BASE/stubs" "stubs/" "$OUT/stubs-src"
