#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build. Maven runs this in the project directory
# (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has copied the AAR
# files to target/aar/main (the app's) and target/aar/test (the app's plus the tests').
#
#  1. AAR classes: classes.jar and libs/*.jar of each app AAR are unpacked into target/classes,
#     those of test-only AARs (androidx.test:monitor...) into target/test-classes.
#  2. Resources: copies of src/main/res and of each AAR's res/ are rewritten for aapt v1, the ids
#     in shipped R$<type>.java files are pinned by a generated public.xml, and Debian's aapt links
#     all of it against the API 29 framework-res.apk into target/android/resources.ap_ (+ R.txt).
#  3. R classes, from R.txt, into target/generated-sources/r. An AAR's package gets a plain R
#     with nested types (its bytecode reads P.R$id as a nested class). Each own package P (the
#     manifest's, argument 1's, and any holding a shipped R$<type>.java) gets P.R_ with the
#     nested types, P.R extends R_ (so R.id.x compiles), and a top-level P.R$<type> per type
#     (so R$id.x compiles) unless src/main/java/P/R$<type>.java is shipped.
#
# Argument 1: extra packages that need an R class, colon separated (may be empty).
# Argument 2: the build folder, target by default.
set -euo pipefail

EXTRA_PACKAGES="${1:-}"
B="${2:-target}" # Argument 2: the build folder (Maven's project.build.directory)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
SRC=src/main/java
T="$B/android"
GEN="$B/generated-sources/r"
ROOT=$(pwd)

# --- 0. tools -----------------------------------------------------------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-res: installing aapt and android-framework-res" >&2
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-res: run: sudo apt-get install -y aapt android-framework-res" >&2
    exit 1
  fi
fi
JAR=jar
if [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/jar" ]; then JAR="$JAVA_HOME/bin/jar"; fi

# --- 1. unpack AARs, put their classes on the class path ----------------------------------
mkdir -p "$T/aar" "$T/stamps" "$B/classes" "$B/test-classes"
unpack() { # $1 = .aar file, $2 = classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$T/stamps/$name" ] || [ "$1" -nt "$T/stamps/$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    local a; a=$(realpath "$1"); (cd "$dir" && "$JAR" xf "$a")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && { j=$(realpath "$j"); (cd "$2" && "$JAR" xf "$j"); }
    done
    touch "$T/stamps/$name"
  fi
}
MAIN_AARS=()
for aar in "$B"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$B/classes"
  MAIN_AARS+=("$T/aar/$(basename "$aar" .aar)")
done
for aar in "$B"/aar/test/*.aar; do # test-only AARs
  if [ -f "$aar" ] && [ ! -f "$B/aar/main/$(basename "$aar")" ]; then
    unpack "$aar" "$B/test-classes"
  fi
done

# --- 2. resources --------------------------------------------------------------------------
# aapt v1 rejects some things aapt2 takes: the <id name=".."/> tag, a format on an android:
# attr inside declare-styleable, and @id/x used before its @+id/x in the same file.
normalise() {
  find "$1" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#"@id/#"@+id/#g' {} +
}
rm -rf "$T/res" "$T/aapt-r"
mkdir -p "$T/res/public/values" "$T/aapt-r"
RES_ARGS=()
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$T/res/app"
  normalise "$T/res/app"
  RES_ARGS+=(-S "$T/res/app")
fi

# public.xml: pin every constant of every shipped R$<type>.java (any package) to its value.
PUBLIC="$T/res/public/values/public.xml"
find "$SRC" -name 'R$*.java' | sort | while read -r f; do
  type=${f##*/R\$}; type=${type%.java}
  [ "$type" = styleable ] && continue
  awk -v type="$type" '
    { line = $0
      while (match(line, /int[ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=[ \t]*(0[xX][0-9a-fA-F]+|[0-9]+)/)) {
        s = substr(line, RSTART, RLENGTH); line = substr(line, RSTART + RLENGTH)
        sub(/^int[ \t]+/, "", s); name = s; sub(/[ \t]*=.*/, "", name); v = s; sub(/.*=[ \t]*/, "", v)
        if (v ~ /^0[xX]/) { v = tolower(substr(v, 3)); while (length(v) < 8) v = "0" v; v = "0x" v }
        else v = sprintf("0x%08x", v + 0)
        print type, name, v
      } }' "$f"
done | sort -u > "$T/pinned.txt"
dup=$(awk '{print $1, $2}' "$T/pinned.txt" | uniq -d | head -5)
if [ -n "$dup" ]; then echo "android-res: R\$ classes give these names different values: $dup" >&2; exit 1; fi
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<!-- Generated by tools/android-res.sh from the shipped R$<type>.java files. -->'
  echo '<resources>'
  awk '$1 == "id" { printf "  <item type=\"id\" name=\"%s\"/>\n", $2 }
       { printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 }' "$T/pinned.txt"
  echo '</resources>'
} > "$PUBLIC"
RES_ARGS+=(-S "$T/res/public")

# R packages. Own: the manifest's, the given ones and those holding R$ files. Library: each
# AAR's that has resources (its bytecode reads its own nested R$type classes).
APP_PACKAGE=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$MANIFEST" | head -1)
OWN=$( { echo "$APP_PACKAGE"; echo "$EXTRA_PACKAGES" | tr ':,' '\n\n';
         find "$SRC" -name 'R$*.java' -printf '%h\n' | sed "s#^$SRC/##; s#/#.#g"; } | sed '/^$/d' | sort -u)
LIBS=""
for dir in "${MAIN_AARS[@]}"; do
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    LIBS+=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)$'\n'
  fi
  if [ -d "$dir/res" ]; then
    normalise "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
done
LIBS=$(printf '%s' "$LIBS" | sed '/^$/d' | sort -u)
# An AAR's bytecode names P.R$type as a nested class; javac then silently drops a top-level
# P.R$type compiled beside it, so an AAR's package cannot be one of ours.
clash=$(comm -12 <(echo "$OWN") <(echo "$LIBS"))
if [ -n "$clash" ]; then echo "android-res: AAR packages cannot take R\$ classes: $clash" >&2; exit 1; fi

MORE_ARGS=()
[ -d src/main/assets ] && MORE_ARGS+=(-A src/main/assets)
EXTRA=$(echo $OWN $LIBS | tr ' ' '\n' | awk -v p="$APP_PACKAGE" '$0 != p' | paste -sd: -)
[ -n "$EXTRA" ] && MORE_ARGS+=(--extra-packages "$EXTRA")
aapt package -f --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" \
  "${MORE_ARGS[@]}" -F "$T/resources.ap_" -J "$T/aapt-r" --output-text-symbols "$T"

# --- 3. R classes ----------------------------------------------------------------------------
# Written to $T/r, then copied to $GEN only where changed, so that javac need not run again.
rm -rf "$T/r" "$T/rtypes"; mkdir -p "$GEN" "$T/r" "$T/rtypes"
awk -v out="$T/rtypes" '
  $1 == "int"   { printf "    public static final int %s = %s;\n", $3, $4 > (out "/" $2) }
  $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); printf "    public static final int[] %s = %s;\n", $3, v > (out "/" $2) }
' "$T/R.txt"
TYPES=$(ls "$T/rtypes")
nested() { # $1 = type: a nested class with its fields
  printf '  public static final class %s {\n    private %s() {}\n' "$1" "$1"
  cat "$T/rtypes/$1"
  printf '  }\n'
}
for pkg in $LIBS; do # plain R with nested types, as the AARs' bytecode expects
  dir="$T/r/${pkg//.//}"; mkdir -p "$dir"
  { printf 'package %s;\n\npublic final class R {\n  private R() {}\n' "$pkg"
    for type in $TYPES; do nested "$type"; done
    printf '}\n'; } > "$dir/R.java"
done
for pkg in $OWN; do # R_ with nested types, R extends R_, top-level R$type
  dir="$T/r/${pkg//.//}"; mkdir -p "$dir"
  { printf 'package %s;\n\n/** Resource ids by type, generated from aapt'"'"'s R.txt; R inherits the types. */\n' "$pkg"
    printf 'public class R_ {\n  protected R_() {}\n'
    for type in $TYPES; do nested "$type"; done
    printf '}\n'; } > "$dir/R_.java"
  printf 'package %s;\n\npublic final class R extends R_ {\n  private R() {}\n}\n' "$pkg" > "$dir/R.java"
  for type in $TYPES; do
    [ -f "$SRC/${pkg//.//}/R\$$type.java" ] && continue
    { printf 'package %s;\n\npublic final class R$%s {\n  private R$%s() {}\n' "$pkg" "$type" "$type"
      sed 's/^    /  /' "$T/rtypes/$type"
      printf '}\n'; } > "$dir/R\$$type.java"
  done
done
(cd "$T/r" && find . -name '*.java') | while read -r f; do
  cmp -s "$T/r/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$T/r/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$T/r/$f" ] || rm -f "$GEN/$f"; done
echo "android-res: linked $(wc -l < "$T/R.txt") symbols; R classes for $(echo $OWN | wc -w) own and $(echo $LIBS | wc -w) library packages; $(wc -l < "$T/pinned.txt") pinned ids"
